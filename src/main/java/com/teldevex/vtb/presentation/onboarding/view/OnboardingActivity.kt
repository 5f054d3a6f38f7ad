/*
 * Hosts the onboarding flow in one fragment container and picks its first screen from an intent
 * flag or the stored onboarding step. createIntent adds the flag only for a non-null value.
 * onCreate checks the flag first. Otherwise, on first creation only, it resolves the stored step
 * into a screen, or leaves if the step shows onboarding is done.
 */
package com.teldevex.vtb.presentation.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ui.BaseActivity
import com.teldevex.vtb.R
import ui.navigation.NavigationHost
import app.navigation.AppNavigator
import app.di5.inject
import callbacks.AppStorage
import app.onboarding.OnboardingStepResolver

class OnboardingActivity : BaseActivity(R.layout.activity_root_fragment) {

    companion object IntentFactory {

        private const val EXTRA_COMPANY_INFO_FAILED = "COMPANY_INFO_FROM_DADATA_FAILED"

        fun createIntent(context: Context, companyInfoFromDadataFailed: Boolean?): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            // A null argument leaves the extra absent, and onCreate then reads it as false.
            companyInfoFromDadataFailed?.let {
                intent.putExtra(EXTRA_COMPANY_INFO_FAILED, it)
            }
            return intent
        }
    }

    private val stateHolder: AppStorage by inject()
    private val appNavigator: NavigationHost = AppNavigator(this, R.id.activityRoot)
    private val stepResolver: OnboardingStepResolver = OnboardingStepResolver()

    override val layoutResId = R.id.activityRoot

    override val navigationHost: NavigationHost = appNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            // The flag is checked even when the activity is recreated. It replaces the current
            // screen with the company info screen, using the stored INN or an empty string when
            // there is none.
            intent?.getBooleanExtra(EXTRA_COMPANY_INFO_FAILED, false) == true -> {
                navigator.replace(dialogs.onboarding().companyInfoScreen(stateHolder.companyInfo?.inn.orEmpty()))
            }
            // This runs only on first creation, because a restored state already holds its back
            // stack.
            savedInstanceState == null -> {
                // Steps -1 through 3 are turned into a screen by stepResolver. Any other value is
                // treated as finished onboarding.
                when (val step = stateHolder.step) {
                    in -1..3 -> navigator.forward(stepResolver.convert(step))
                    else -> {
                        // Shows a short notice and then runs the back action to leave the
                        // activity.
                        Toast.makeText(this,"Онбординг уже был завершен",Toast.LENGTH_SHORT).show()
                        this.onBackPressed()
                    }
                }
            }
        }
    }

    override val demoEnabled = false
}
