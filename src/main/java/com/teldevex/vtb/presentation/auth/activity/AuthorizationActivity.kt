/*
 * Chooses the first screen when the activity is created fresh. It reads a stored session flag, an
 * exit extra and the stored device id, PIN code and session id. It also shows an update dialog
 * whenever the view model publishes version info.
 */
package com.teldevex.vtb.presentation.auth.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teldevex.vtb.R
import config.AppFlags
import ui.navigation.NavigationHost
import app.navigation.AppNavigator
import app.di5.inject
import callbacks.AppStorage
import callbacks.FlagStorage
import app.ui.BaseActivity
import versioning.ApplicationVersionInfo

/**
 * Центральная Activity для авторизации пользователя
 */
class AuthorizationActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val layoutResId: Int = R.id.activityRoot

    override val demoEnabled = false

    /**
     * Осуществляет проверку состояния авторизации при входе
     */
    private val sessionState: FlagStorage by inject()
    /**
     * Supplies the stored device id, PIN code and session id that onCreate checks.
     */
    private val appRouter: AppStorage by inject()

    val appNavigator: NavigationHost = AppNavigator(this, R.id.activityRoot)
    override val navigationHost: NavigationHost get() = appNavigator

    private val viewModel: AuthorizationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch flag is reset on every creation, including after recreation.
        AppFlags.launchFlag = false
        // This runs only on a fresh start; after recreation the restored fragments stay as they
        // are.
        if (savedInstanceState == null) {
            val isNeedLogin: Boolean = intent.getBooleanExtra("IS_EXIT", false)
            when {
                // Branch order matters. An enabled session flag opens the tasks screen even when
                // IS_EXIT is set.
                sessionState.isEnabled() -> navigator.replace(dialogs.screens.findFragment("ActiveTasksMainFragment"))
                // This finishes this activity and the ones below it in the task, so no screen is
                // shown.
                isNeedLogin -> finishAffinity()
                // Kotlin's or does not short-circuit, so all three values are read. If any is
                // empty, the start flow opens. IS_FIRST_START defaults to true, so a missing extra
                // leads to firstStart. If all three are present, the else branch opens root(true).
                appRouter.deviceId.isEmpty() or appRouter.pinCode.isEmpty() or appRouter.sessionId.isEmpty() -> navigator.replaceRoot(if (intent.getBooleanExtra(
                        "IS_FIRST_START",
                        true
                    )
                ) dialogs.starts.firstStart() else dialogs.starts.main())
                else -> navigator.replaceRoot(dialogs.routes.root(true))
            }
        }
        // The subscription is made on every onCreate. PublishSubject does not replay, so version
        // info emitted before this point is not delivered again.
        addDisposable(viewModel.isNeedUpdateState.subscribe { showUpdateDialog(it) })
    }

    private fun showUpdateDialog(applicationVersionInfo: ApplicationVersionInfo) {
        dialogs.versioning.showUpdateApplicationDialog(applicationVersionInfo)
    }

    companion object {
        private const val HARDCODE: Int = 0
    }
}
