package com.teldevex.vtb.presentation.auth.activity

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.core.ioToMain
import logging.LogTag
import logging.Logger
import app.di5.inject
import app.repository.StateRepository
import io.reactivex.subjects.PublishSubject
import versioning.ApplicationVersionInfo

/**
 * ViewModel для проверки версии приложения и обновления приложения в доступности
 */
class AuthorizationViewModel : BaseViewModel() {

    private val repository: StateRepository by inject()

    val isNeedUpdateState: PublishSubject<ApplicationVersionInfo> = PublishSubject.create()

    init {
        // The check starts as soon as the ViewModel is built, once per ViewModel lifetime, so it
        // survives activity recreation.
        checkAppVersionInfo()
    }

    /**
     * Запрашиваем информацию о версии приложения
     */
    private fun checkAppVersionInfo() {
        // The subscription is disposed when the ViewModel is cleared.
        unsubscribeOnCleared(
            repository.observeState()
                .ioToMain()
                .subscribe(this::handleVersionInfo, this::handleVersionError)
        )
    }

    /**
     * Передаёт информацию о версии в AuthorizationActivity для показа диалога об обновлении
     */
    private fun handleVersionInfo(applicationVersionInfo: ApplicationVersionInfo?) {
        // A null result means no update is needed, and nothing is emitted.
        applicationVersionInfo?.let { isNeedUpdateState.onNext(it) }
    }

    private fun handleVersionError(error: Throwable) {
        // Errors are only logged, so a failed check never shows a dialog.
        Logger.error(LogTag.GENERAL, error)
    }
}
