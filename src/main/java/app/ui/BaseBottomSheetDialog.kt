/*
 * Base bottom sheet that tracks subscriptions and reports errors through the hosting
 * BaseActivity's dialog facade. Subscriptions are cleared in onPause, so they are best made in
 * onResumeInit, which runs again before super.onResume on each resume.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import error.ErrorUiModel
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.Subject

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    val disposables = CompositeDisposable()

    override fun onResume() {
        onResumeInit()
        super.onResume()
    }

    open fun onResumeInit() {}

    fun addDisposable(disposable: Disposable): Disposable {
        return disposable.also { disposables.add(it) }
    }

    /**
     * The host activity must be a BaseActivity or the cast throws. An error signalled by the
     * subject itself goes to RxJava's missing-error handler.
     */
    fun observeErrorState(errorViewState: Subject<ErrorUiModel>) {
        addDisposable(
            errorViewState.subscribe(
                { (requireActivity() as BaseActivity).dialogs.showError(it) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }
}
