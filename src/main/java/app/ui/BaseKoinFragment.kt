package app.ui

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.facade.AppFacade
import ui.navigation.Router
import error.ErrorUiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import io.reactivex.subjects.Subject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Base fragment that resolves its router and facade through Koin and drops its Rx subscriptions on
 * every pause.
 */
abstract class BaseKoinFragment : Fragment, BackPressHandler, KoinComponent {

    /**
     * Resolved on first access, so Koin must be started before this property is read.
     */
    val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Router>() }
    val screens: AppFacade by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppFacade>() }
    /**
     * Cleared, not disposed, in onPause, so it accepts new subscriptions after the fragment
     * resumes.
     */
    private val disposables = CompositeDisposable()

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Each error event is shown over the current screen by the facade.
     */
    open fun subscribeErrorState(errorViewState: Subject<ErrorUiModel>) {
        errorViewState
            .subscribe {
                screens.showError(it)
            }.apply {
                disposables.add(this)
            }
    }

    /**
     * Subscriptions made here live only until the next pause, so callers resubscribe from
     * onResumed.
     */
    fun subscribeToast(toastEvent: Subject<String>) {
        toastEvent
            .subscribe {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }.apply {
                disposables.add(this)
            }
    }

    fun addDisposable(disposable: Disposable) = disposable.addDisposable()

    /**
     * Subscribes until the next pause.
     */
    fun <T> io.reactivex.Observable<T>.addToDisposables(onNext: (T) -> Unit) = subscribe(onNext).addDisposable()

    /**
     * Passes each item of [source] to this function until the next pause; a stream error goes to
     * [onError], or, without one, to RxJava's default handler.
     */
    fun <T> ((T) -> Unit).listen(source: io.reactivex.Observable<out T>, onError: ((Throwable) -> Unit)? = null) {
        val onNext = this
        (if (onError == null) source.subscribe { onNext(it) } else source.subscribe({ onNext(it) }, onError)).addDisposable()
    }

    /**
     * Calls this function on each item of [source] until the next pause; the item itself is not
     * passed on.
     */
    fun <T> (() -> Unit).listen(source: io.reactivex.Observable<out T>, onError: ((Throwable) -> Unit)? = null) {
        val onEvent = this
        (if (onError == null) source.subscribe { onEvent() } else source.subscribe({ onEvent() }, onError)).addDisposable()
    }

    @JvmName("addDisposableTo")
    fun Disposable.addDisposable() = this.apply {
            disposables.add(this)
        }

    open fun onResumed() {}
    open fun onPaused() {}

    /**
     * Always consumes the back press, so the host never applies its own back handling.
     */
    override fun onBackPressed(): Boolean {
        router.goBack()
        return true
    }

    /**
     * The hook runs before the superclass resume.
     */
    override fun onResume() {
        onResumed()
        super.onResume()
    }

    override fun onPause() {
        onPaused()
        // Subscriptions end before the superclass pause, so no toast or error callback runs while
        // paused.
        disposables.clear()
        super.onPause()
    }
}
