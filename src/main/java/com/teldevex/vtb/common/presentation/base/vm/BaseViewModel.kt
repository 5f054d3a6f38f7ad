/*
 * Shared view-model base that runs Rx work and exposes UI state and events as subjects. Each
 * subscription goes into one CompositeDisposable, and onCleared clears it so work stops with the
 * view model. Failures from justComplete reach showErrorDialog. It maps them through the injected
 * ErrorHandler into errorViewState, unless the dataStash flag is enabled.
 */
package com.teldevex.vtb.common.presentation.base.vm

import androidx.lifecycle.ViewModel
import callbacks.FlagStorage
import ca.ErrorHandler
import app.facade.AppFacade
import ui.navigation.Router
import error.ErrorUiModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Completable
import app.di5.KoinAware
import app.di5.inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2

open class BaseViewModel : ViewModel(), KoinAware {

    val disposables = CompositeDisposable()

    val screens: AppFacade by inject()
    val dataStash: FlagStorage by inject()

    val router: Router by inject()

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest loader value.
     */
    val loaderViewState: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    /**
     * These are PublishSubjects, so anything emitted while no view is subscribed is lost.
     */
    val errorViewState: Subject<ErrorUiModel> = PublishSubject.create<ErrorUiModel>()
    val showToastEvent: Subject<String> = PublishSubject.create<String>()
    val demoModeState: Subject<Boolean> = PublishSubject.create<Boolean>()

    private val errorHandler: ErrorHandler by inject()

    fun justComplete(completable: Completable) {
        // Runs on the io scheduler and delivers on the main thread. Success is ignored, and a
        // failure goes to showErrorDialog.
        completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { showErrorDialog(it) })
            .unsubscribeOnCleared()
    }

    open fun onBackPressed() {
        router.goBack()
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun showErrorDialog(ex: Throwable) {
        // While this flag is enabled, errors are dropped without being logged or shown.
        if (dataStash.isEnabled()) {
            return
        }

        Logger2.e(ex)
        errorViewState.onNext(errorHandler.toUiModel(ex))
    }

    fun showErrorDialogFromCode(code: Int) {
        // toUiModel(code) is called twice, once for the log and once for the event.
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

    fun unsubscribeOnCleared(disposable: Disposable): Disposable = disposable.unsubscribeOnCleared()

    /**
     * Without JvmName, this extension and the member above would share one JVM signature and
     * clash.
     */
    @JvmName("unsubscribeOnClearedTo")
    fun Disposable.unsubscribeOnCleared(): Disposable {
        disposables.add(this)
        return this
    }
}
