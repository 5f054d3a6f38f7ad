package com.teldevex.vtb.common.presentation.base.vm

import androidx.lifecycle.ViewModel
import callbacks.FlagStorage
import ca.ErrorHandler
import app.facade.AppFacade
import ui.navigation.Router
import error.ErrorUiModel
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import io.reactivex.subjects.BehaviorSubject as BehaviorRelay
import io.reactivex.subjects.PublishSubject as PublishRelay
import io.reactivex.subjects.Subject as Relay
import io.reactivex.Completable as CompletionTask
import app.di5.KoinAware
import app.di5.inject
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.disposables.Disposable as ClearDataEvent
import io.reactivex.disposables.CompositeDisposable as Continuation
import logging.Logger2

open class BaseViewModel : ViewModel(), KoinAware {

    /**
     * Holds every subscription registered through unsubscribeOnCleared until onCleared.
     */
    val disposables = Continuation()

    val screens: AppFacade by inject()
    val dataStash: FlagStorage by inject()

    val router: Router by inject()

    /**
     * A behavior relay, so a late subscriber still gets the current loading state.
     */
    val loaderViewState: Relay<Boolean> = BehaviorRelay.create<Boolean>()
    val errorViewState: Relay<ErrorUiModel> = PublishRelay.create<ErrorUiModel>()
    val showToastEvent: Relay<String> = PublishRelay.create<String>()
    val demoModeState: Relay<Boolean> = PublishRelay.create<Boolean>()

    private val errorHandler: ErrorHandler by inject()

    fun justComplete(completable: CompletionTask) {
        completable
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ }, { showErrorDialog(it) })
            .unsubscribeOnCleared()
    }

    open fun onBackPressed() {
        router.goBack()
    }

    public override fun onCleared() {
        // Subscriptions are cleared before the base cleanup so no callback reaches a cleared view
        // model.
        disposables.clear()
        super.onCleared()
    }

    fun showErrorDialog(ex: Throwable) {
        // While this flag is enabled, errors are dropped silently: not logged and not shown.
        if (dataStash.isEnabled()) {
            return
        }

        Logger2.e(ex)
        errorViewState.onNext(errorHandler.toUiModel(ex))
    }

    fun showErrorDialogFromCode(code: Int) {
        Logger2.d(errorHandler.toUiModel(code).toString())
        errorViewState.onNext(errorHandler.toUiModel(code))
    }

    fun showErrorString(message: String) {
        Logger2.d(message)
        errorViewState.onNext(ErrorUiModel(null, message))
    }

    fun toast(message: String) {
        Logger2.d("toast: $message")
        showToastEvent.onNext(message)
    }

    /**
     * Registers the subscription for disposal in onCleared and returns it for chaining.
     */
    fun unsubscribeOnCleared(disposable: ClearDataEvent): ClearDataEvent = disposable.unsubscribeOnCleared()

    @JvmName("unsubscribeOnClearedTo")
    fun ClearDataEvent.unsubscribeOnCleared(): ClearDataEvent {
        disposables.add(this)
        return this
    }
}
