package app.facade

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import app.auth.phone.InputPhoneNumberFragment
import app.lifecycle.ActivityTracker
import app.otp.InputOtpCodeFragment
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import app.navigation.NavigationRequest
import app.navigation.NavigationResult
import app.navigation.Navigator
import app.offer.ErrorDialogFragment
import app.ui.callbacks.DialogUtils
import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity
import error.ErrorUiModel
import tutorial.view.TutorialFragment
import ui.navigation.Router
import ui.update.RequireUpdateFragment
import ui.update.UpdateDialogFragment
import ui.navigation.Screen
import versioning.ApplicationVersionInfo

/**
 * The screen catalogue: each section's screens, built from the fragment factories. Sections whose
 * jobs have not joined the build yet say so when they are asked for. Dialogs show over the
 * activity that [activityTracker] saw created last and that is still live.
 */
class AppFacadeImpl(private val activityTracker: ActivityTracker, private val router: Router) : AppFacade {

    override val starts: StartFacade = object : StartFacade {
        override fun firstStart(): Navigator = fragmentScreen("TutorialFragment") { TutorialFragment() }

        override fun main(): Navigator = fragmentScreen("InputPhoneNumberFragment") { InputPhoneNumberFragment() }
    }

    override val routes: RouteFacade = object : RouteFacade {
        override fun root(isColdStart: Boolean): Navigator = notJoined("PIN entry")
    }

    override val screens: MainScreensFacade = object : MainScreensFacade {
        override fun findFragment(screenKey: String): Navigator = notJoined(screenKey)
    }

    override val versioning: VersioningFacade = object : VersioningFacade {
        /**
         * A needed and blocking update replaces everything with the update screen; a needed one
         * only offers it in a dialog; otherwise nothing is shown.
         */
        override fun showUpdateApplicationDialog(applicationVersionInfo: ApplicationVersionInfo) {
            if (applicationVersionInfo.isNeedUpdate && applicationVersionInfo.isBlocking) {
                router.replaceRoot(fragmentScreen("RequireUpdateFragment") { RequireUpdateFragment() })
            } else if (applicationVersionInfo.isNeedUpdate) {
                currentActivity()?.let { DialogUtils.show(it, UpdateDialogFragment(), it.supportFragmentManager) }
            }
        }
    }

    override fun auth(): AuthFacade = object : AuthFacade {
        override fun afterTutorial(): Navigator = starts.main()
    }

    override fun authScreens(): AuthScreensFacade = object : AuthScreensFacade {
        override fun inputOtpCodeScreen(phoneNumber: String, smsId: String): Navigator =
            fragmentScreen("InputOtpCodeFragment") {
                InputOtpCodeFragment().apply {
                    arguments = bundleOf(InputOtpCodeFragment.PHONE_NUMBER to phoneNumber, InputOtpCodeFragment.SMS_ID to smsId)
                }
            }
    }

    override fun pinCodeScreens(): PinCodeScreensFacade = object : PinCodeScreensFacade {
        override fun createPinCodeScreen(): Navigator = notJoined("PIN create")
    }

    override fun registration(): RegistrationFacade = object : RegistrationFacade {
        override fun start(): NavigationResult = activityScreen("AuthorizationActivity") { context ->
            Intent(context, AuthorizationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("IS_FIRST_START", false)
        }
    }

    override fun start(): ScreenFacade = object : ScreenFacade {
        override fun screen(): Screen = registration().start()
    }

    override fun notFound(): ScreenFacade = notJoined("not-found screen")

    override fun update(): UpdateFacade = object : UpdateFacade {
        override fun back(): NavigationResult = activityScreen("StorePage") {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
        }
    }

    override fun showError(error: ErrorUiModel) {
        currentActivity()?.let { DialogUtils.show(it, ErrorDialogFragment.newInstance(error), it.supportFragmentManager) }
    }

    override fun errorHandled() {
    }

    override fun payment(): PaymentFacade = notJoined("payments")

    override fun onboarding(): OnboardingFacade = notJoined("onboarding")

    override fun bank(): BankFacade = notJoined("banks")

    override fun card(): CardFacade = notJoined("cards")

    override fun notification(): NotificationFacade = notJoined("notifications")

    override fun profile(): ProfileFacade = notJoined("profile")

    override fun billing(): BillingFacade = notJoined("billing")

    override fun getFeedback(): FeedbackFacade = notJoined("feedback")

    override fun getSettings(): SettingsFacade = notJoined("settings")

    override fun account(): AccountFacade = notJoined("account")

    override fun home(): HomeFacade = notJoined("home")

    override fun support(): SupportFacade = notJoined("support")

    override fun openScreen(flowSteps: String): NavigationResult = notJoined(flowSteps)

    override fun template(): TemplateFacade = notJoined("templates")

    override fun transfer(): TransferFacade = notJoined("transfers")

    override fun deposit(): DepositFacade = notJoined("deposits")

    override fun openUrl(visitor: String): NavigationResult = notJoined(visitor)

    private fun fragmentScreen(screenKey: String, create: (FragmentFactory) -> Fragment): Navigator =
        FragmentNavigationRequest(object : Mapper<FragmentFactory, Fragment> {
            override fun map(input: FragmentFactory): Fragment = create(input)
        }, screenKey, true)

    private fun activityScreen(screenKey: String, create: (Context) -> Intent): NavigationResult =
        NavigationRequest(object : Mapper<Context, Intent> {
            override fun map(input: Context): Intent = create(input)
        }, screenKey, null)

    private fun currentActivity(): FragmentActivity? =
        activityTracker.activities.lastOrNull { it is FragmentActivity && !it.isFinishing } as FragmentActivity?

    private fun notJoined(section: String): Nothing =
        throw NotImplementedError("Screens of '$section' have not joined the build yet")
}
