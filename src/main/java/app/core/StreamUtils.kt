package app.core

import android.view.View
import app.ui.callbacks.LoadingStateListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Stream helpers of the screens: debounced clicks, IO-to-main scheduling and loading state.
 */
object StreamUtils {

    /**
     * Clicks are observed on the main thread, so subscribers can touch views directly.
     */
    @JvmStatic
    fun debouncedClicks(view: View): Observable<Unit> {
        // throwFirst passes the first click and drops any further clicks within 300 ms.
        return view.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun withLoadingFlowable(completable: Completable, loadingSubject: Subject<Boolean>): Completable {
        // Each stream type passes LoadingStateListener its own pair of codes: Completable 4 and 5,
        // Observable 0 and 1, Single 2 and 3. doAfterTerminate runs after onComplete or onError
        // but not on disposal, so a stream disposed early gets no closing signal.
        return completable.doOnSubscribe(LoadingStateListener(loadingSubject, 4))
            .doAfterTerminate(LoadingStateListener(loadingSubject, 5))
    }

    @JvmStatic
    fun <T> withLoadingObservable(observable: Observable<T>, loadingSubject: Subject<Boolean>): Observable<T> {
        // The second signal fires on each item; the flag is also cleared on termination, as in the
        // Completable and Single variants.
        return observable.doOnSubscribe(LoadingStateListener(loadingSubject, 0))
            .doOnNext(LoadingStateListener(loadingSubject, 1))
            .doAfterTerminate { loadingSubject.onNext(false) }
    }

    @JvmStatic
    fun <T> withLoadingSingle(single: Single<T>, loadingSubject: Subject<Boolean>): Single<T> {
        return single.doOnSubscribe(LoadingStateListener(loadingSubject, 2))
            .doAfterTerminate(LoadingStateListener(loadingSubject, 3))
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread.
     */
    @JvmStatic
    fun ioToMainFlowable(completable: Completable): Completable {
        // subscribeOn fixes where the upstream starts. observeOn moves the later callbacks to
        // main, so operators chained after this call run on the main thread.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread.
     */
    @JvmStatic
    fun <T> ioToMainObservable(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread.
     */
    @JvmStatic
    fun <T> ioToMainSingle(single: Single<T>): Single<T> {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
