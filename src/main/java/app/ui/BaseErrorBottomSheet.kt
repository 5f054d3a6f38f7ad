/*
 * Bottom sheet base that ties RxJava subscriptions to the lifecycle: those added through
 * addDisposable are cleared at each pause, and those added through disposeOnDestroy when the view
 * is destroyed. onResumed runs before the framework's onResume, so subscriptions made there are
 * rebuilt after each pause.
 */
package app.ui

import com.teldevex.vtb.BuildConfig
import error.ErrorUiModel
import es.dmoule.toasty.Toasty
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

abstract class BaseErrorBottomSheet() : BaseBottomSheetDialog2() {
    val disposables = CompositeDisposable()

    /**
     * Shows only a toast, and only in debug builds; the subscription ends at the next pause.
     */
    fun subscribeErrorState(errorViewState: Subject<ErrorUiModel>) {
        errorViewState
            .subscribe {
                if (BuildConfig.DEBUG) {
                    Toasty.error(requireContext(), "Активити не реализует SubscribeErrorUtils, что-то не так").show()
                }
            }
            .addDisposable()
    }

    open fun onResumed() {}

    fun addDisposable(disposable: Disposable) = disposable.addDisposable()

    /**
     * JvmName keeps this extension from clashing with addDisposable(Disposable), which has the
     * same JVM signature.
     */
    @JvmName("addDisposableTo")
    fun Disposable.addDisposable() = this.apply {
        disposables.add(this)
    }

    /**
     * Subscriptions made with the view (in onViewCreated); they live until the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    fun Disposable.disposeOnDestroy() = this.apply {
        viewDisposables.add(this)
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        onResumed()
        super.onResume()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }
}
