package app.facade

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import app.auth.phone.InputPhoneNumberFragment
import app.bank.ui.BankErrorAlertFragment
import app.bankadd.BankAddStartFragment
import app.bankauth.web.BankAuthWebFragment
import app.fragments.BankFragmentFactory
import app.fragments.BankIdFragmentFactory
import banks.updatesession.UpdateSessionFragment
import banks.updatesession.UpdateSessionSmsInputFragment
import com.teldevex.vtb.presentation.banks.addBank.activity.AddBankActivity
import app.bill.ui.InvoiceFragment
import app.billing.personalaccount.ObsaTiaFragment
import app.billing.tariffs.ChangeTariffFragment
import app.billing.tariffs.PayWithCardWebFragment
import app.billing.tariffs.TariffCarouselFragment
import app.bills.main.BillsFragment
import app.checkbill.CheckBillFragment
import braraLix.NoBanksFragment
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import invoice.model.CreatedInvoice
import app.fragments.BankScreenFactory
import app.fragments.ChatCallbacks
import app.fragments.ArgFragmentFactory
import app.fragments.FlagFragmentFactory
import app.fragments.NewBillPageFactory
import app.fragments.ScreenFragmentFactory
import app.fragments.ScreenFactory
import app.fragments.StatementResultScreenFactory
import app.jalrilin.EdnaChatFragment
import com.teldevex.vtb.presentation.banks.requisitesShare.view.RequisitesActivity
import payment.bank.statement.StatementUploadFragment
import app.lifecycle.ActivityTracker
import app.otp.InputOtpCodeFragment
import app.payment.PaymentScreens
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import app.navigation.NavigationRequest
import app.navigation.NavigationResult
import app.navigation.Navigator
import app.offer.ErrorDialogFragment
import app.pincode.PinCodeCreateFragment
import app.requisites2.RequisitesBankInfo
import app.ui.callbacks.DialogUtils
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity
import com.teldevex.vtb.presentation.old_billing.obsaTia.view.ObsaTiaActivity
import error.ErrorUiModel
import statement.model.StatementUploadResult
import tutorial.view.TutorialFragment
import task.detail.TasksFragment
import ui.feedback.FeedbackFragment
import ui.navigation.Router
import ui.update.UpdateDialogFragment
import ui.navigation.Screen
import versioning.ApplicationVersionInfo

/**
 * The screen catalogue: each section's screens, built with the arguments that the fragment
 * factories in app/fragments give them. Sections whose jobs have not joined the build yet say so
 * when they are asked for. Dialogs show over the
 * activity that [activityTracker] saw created last and that is still live.
 */
class AppFacadeImpl(private val activityTracker: ActivityTracker, private val router: Router) : AppFacade {

    /**
     * starts is built once, with the facade; auth().afterTutorial returns its main() screen.
     */
    override val starts: StartFacade = object : StartFacade {
        // Each request builds a new fragment when the navigator maps it. The key is the name the
        // router knows the screen by.
        override fun firstStart(): Navigator = fragmentScreen("TutorialFragment") { TutorialFragment() }

        override fun main(): Navigator = fragmentScreen("InputPhoneNumberFragment") { InputPhoneNumberFragment() }
    }

    /**
     * isColdStart goes to FlagFragmentFactory with variant 2, while the settings tab uses variant
     * 1 of the same factory; the number picks the screen.
     */
    override val routes: RouteFacade = object : RouteFacade {
        /**
         * The PIN entry, as FlagFragmentFactory's last variant builds it.
         */
        override fun root(isColdStart: Boolean): Navigator =
            factoryScreen("PinEnterOnStartFragment", FlagFragmentFactory(isColdStart, 2))
    }

    /**
     * Keys must match exactly. Any other key throws NotImplementedError rather than returning a
     * request, so callers must pass one of the four keys handled here.
     */
    override val screens: MainScreensFacade = object : MainScreensFacade {
        /**
         * The tasks tab under its key, as CallbackDispatcher's default case opens it, and the chat
         * tab as ScreenFragmentFactory 12 builds it; other tabs have not joined yet.
         */
        override fun findFragment(screenKey: String): Navigator = when (screenKey) {
            "ActiveTasksMainFragment" -> fragmentScreen(screenKey) { TasksFragment() }
            // The tab bar builds the bank screen with its own flags; elsewhere it shows with both.
            "BankFragment" -> factoryScreen(screenKey, BankFragmentFactory(true, true))
            "ChatFragment" -> factoryScreen(screenKey, ScreenFragmentFactory.ednaChatFragment)
            // As the tab bar builds it, with its default account data flag.
            "SettingsFragment" -> factoryScreen(screenKey, FlagFragmentFactory(true, 1))
            else -> notJoined(screenKey)
        }
    }

    override val versioning: VersioningFacade = object : VersioningFacade {
        /**
         * A needed and blocking update replaces everything with the update screen; a needed one
         * only offers it in a dialog; otherwise nothing is shown.
         */
        override fun showUpdateApplicationDialog(applicationVersionInfo: ApplicationVersionInfo) {
            // The blocking flag counts only together with isNeedUpdate; isBlocking alone shows
            // nothing.
            if (applicationVersionInfo.isNeedUpdate && applicationVersionInfo.isBlocking) {
                router.replaceRoot(factoryScreen("RequireUpdateFragment", ChatCallbacks.chatScreenFactory))
            } else if (applicationVersionInfo.isNeedUpdate) {
                // If no live FragmentActivity is tracked, the dialog is skipped without an error.
                currentActivity()?.let { DialogUtils.show(it, UpdateDialogFragment(), it.supportFragmentManager) }
            }
        }
    }

    /** The payment editor's pages (app/payment/PaymentScreens). */
    override val editProvider: PaymentEditFacade
        get() = PaymentScreens

    /**
     * A new object is made on every call. registrationScreen, registration and startScreen all
     * give the same AuthorizationActivity request.
     */
    override fun auth(): AuthFacade = object : AuthFacade {
        override fun afterTutorial(): Navigator = starts.main()

        override fun registrationScreen(): NavigationResult = this@AppFacadeImpl.registration().start()

        override fun registration(): NavigationResult = this@AppFacadeImpl.registration().start()

        override fun startScreen(): NavigationResult = this@AppFacadeImpl.registration().start()
    }

    /**
     * PIN screens, built by ScreenFactory 16/17/14; ArgFragmentFactory's last variant the confirmation.
     */
    override fun pinCodeScreens(): PinCodeScreensFacade = object : PinCodeScreensFacade {
        // Creating and changing a PIN share the key PinCodeCreateFragment and differ only in the
        // factory.
        override fun createPinCodeScreen(): Navigator = factoryScreen("PinCodeCreateFragment", ScreenFactory.pinCodeCreateScreen)

        override fun changePin(): Navigator = factoryScreen("PinCodeCreateFragment", ScreenFactory.pinChangeScreen)
    }

    override fun pinCode(): PinCodeFacade = object : PinCodeFacade {
        // The entered pin travels as the factory's argument. ArgFragmentFactory variant 2 is the
        // confirmation, while 0 builds the bank login and 1 the bill's PDF.
        override fun pinCodeSubmitScreen(pin: String, isChangePin: Boolean): Navigator =
            factoryScreen("PinCodeConfirmFragment", ArgFragmentFactory(pin, isChangePin, 2))

        // The success screen after a PIN change shares the key TerminatorFragment with notFound.
        override fun completeScreen(): Navigator = factoryScreen("TerminatorFragment", ScreenFactory.pinChangeSuccessScreen)
    }

    /**
     * The signed-in shell and the onboarding are later jobs' activities; they are started by
     * class name, as the manifest declares them.
     */
    override fun main(): MainFacade = object : MainFacade {
        // The class is named by a string, so a renamed or missing activity fails only when it is
        // started, not at compile time. screenKey goes in as PUSH_SCREEN_DESTINATION_KEY; the
        // request's own key is always MainActivity.
        override fun mainScreen(screenKey: String): NavigationResult = activityScreen("MainActivity") { context ->
            Intent().setClassName(context, "com.teldevex.vtb.presentation.main.activity.view.MainActivity")
                .putExtra("PUSH_SCREEN_DESTINATION_KEY", screenKey)
        }
    }

    override fun operations(): OperationsFacade = object : OperationsFacade {
        // No screen follows PIN verification; callers always get null.
        override fun afterPinVerification(): Screen? = null
    }

    override fun authScreens(): AuthScreensFacade = object : AuthScreensFacade {
        override fun inputOtpCodeScreen(phoneNumber: String, smsId: String): Navigator =
            fragmentScreen("InputOtpCodeFragment") {
                InputOtpCodeFragment().apply {
                    // The OTP screen reads both values back under its own constants, so renaming a
                    // key on one side alone loses the value.
                    arguments = bundleOf(InputOtpCodeFragment.PHONE_NUMBER to phoneNumber, InputOtpCodeFragment.SMS_ID to smsId)
                }
            }
    }

    override fun registration(): RegistrationFacade = object : RegistrationFacade {
        // FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK removes every activity of the task
        // before AuthorizationActivity starts, so Back from it does not return to earlier screens.
        override fun start(): NavigationResult = activityScreen("AuthorizationActivity") { context ->
            Intent(context, AuthorizationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("IS_FIRST_START", false)
        }
    }

    override fun start(): ScreenFacade = object : ScreenFacade {
        // This is the same request as registration().start().
        override fun screen(): Screen = registration().start()
    }

    /**
     * In demo mode a path with no bundled answer (a write) is "not found": the demo terminator,
     * as ScreenFactory's default case builds it.
     */
    override fun notFound(): ScreenFacade = object : ScreenFacade {
        // A new request is built on each screen() call.
        override fun screen(): Screen = factoryScreen("TerminatorFragment", ScreenFactory.demoTasksErrorScreen)
    }

    override fun update(): UpdateFacade = object : UpdateFacade {
        override fun back(): NavigationResult = intentScreen("StorePage", ScreenFragmentFactory.storePageIntent)
    }

    override fun showError(error: ErrorUiModel) {
        // As with the update dialog, an error is dropped without showing when no live
        // FragmentActivity is tracked.
        currentActivity()?.let { DialogUtils.show(it, ErrorDialogFragment.newInstance(error), it.supportFragmentManager) }
    }


    /**
     * payment, transfer and editProvider all return the one PaymentScreens object.
     */
    override fun payment(): PaymentFacade = PaymentScreens

    override fun onboarding(): OnboardingFacade = object : OnboardingFacade {
        override fun onboardingScreen(): NavigationResult = intentScreen("OnboardingActivity", ScreenFragmentFactory.onboardingActivity)

        // Only onboardingScreen works; every other member throws NotImplementedError when called.
        // notJoined returns Nothing, which fits any return type.
        override fun onboardingState(): NavigationResult = notJoined("onboarding")
        override fun handleUploadResult(uploadResult: StatementUploadResult): NavigationResult = notJoined("onboarding")
        override fun skipOnboarding(): Navigator = notJoined("onboarding")
        override fun uploadStatement(uploadResult: StatementUploadResult): Navigator = notJoined("onboarding")
        override fun confirmStatement(uploadResult: StatementUploadResult): Navigator = notJoined("onboarding")
        override fun finishOnboarding(): Navigator = notJoined("onboarding")
        override fun selectStep(step: String): Navigator = notJoined("onboarding")
        override fun start(): Navigator = notJoined("onboarding")
    }

    /**
     * The bank screens: the bank tab (loadBanks), adding a bank in AddBankActivity (openBank: the
     * step, the bank's id and type, as AddBankActivity.createIntent takes them), its start, the
     * login form (openBankType, as ArgFragmentFactory's variant 0 builds it, force = inside a
     * payment), the SMS step (showBankInfo, as BankIdFragmentFactory builds it: forced = a VTB bank,
     * replace = inside a payment), the web sign-in (connectBank, as CallbackDispatcher's case 28
     * builds it), the outcome screens, and renewing a session (as BankNavigationHandler's kinds 2
     * and 3 build its screens).
     */
    override fun bank(): BankFacade = object : BankFacade {
        // This delegates to findFragment, so both paths give the bank tab the same key and the
        // same flags (true, true).
        override fun loadBanks(): Navigator = screens.findFragment("BankFragment")
        override fun refreshBanks(): Navigator = notJoined("banks")
        // accountNumber and bankType may be null, and they reach AddBankActivity.createIntent
        // unchanged.
        override fun openBank(accountId: Int, accountNumber: String?, bankType: BankType?): NavigationResult =
            activityScreen("AddBankActivity") { AddBankActivity.createIntent(it, accountId, accountNumber, bankType) }
        override fun selectBank(bankName: String): Navigator = notJoined("banks")
        override fun disconnectBank(): Navigator = notJoined("banks")
        override fun removeBank(bankId: String): Navigator = notJoined("banks")
        override fun connectBank(bankType: BankType): Navigator = fragmentScreen("BankAuthWebFragment") {
            // The type travels as its ordinal, so reordering BankType's constants changes which
            // bank a restored argument names.
            BankAuthWebFragment().apply { arguments = bundleOf("BANK_TYPE" to bankType.ordinal) }
        }
        override fun openBankType(type: BankType, force: Boolean): Navigator = 
            factoryScreen("BankCredentialsFragment", ArgFragmentFactory(type, force, 0))
        override fun onBankConnected(): Navigator = notJoined("banks")
        override fun onBankDisconnected(): Navigator = notJoined("banks")
        override fun showBankInfo(bankId: String, forced: Boolean, replace: Boolean): Navigator =
            factoryScreen("AddBankSmsFragment", BankIdFragmentFactory(bankId, replace, forced))
        override fun addBankForm(): Navigator = factoryScreen("BankAddStartFragment", ScreenFragmentFactory.bankAddStartFragment)
        override fun updateSession(bankId: String): Navigator = fragmentScreen("UpdateSessionFragment") {
            // Both session renewal steps read the bank id under the key BANK_ID.
            UpdateSessionFragment().apply { arguments = bundleOf("BANK_ID" to bankId) }
        }
        override fun smsInputScreen(bankId: String): Navigator = fragmentScreen("UpdateSessionSmsInputFragment") {
            UpdateSessionSmsInputFragment().apply { arguments = bundleOf("BANK_ID" to bankId) }
        }

        override fun bankSuccess(): Navigator = factoryScreen("BankAddCompleteFragment", ScreenFactory.bankAddCompleteScreen)

        override fun bankError(): Navigator = factoryScreen("BankErrorAlertFragment", ScreenFragmentFactory.bankErrorAlertFragment)
    }

    /**
     * These sections throw as soon as the facade is requested, not when one of its screens is.
     */
    override fun card(): CardFacade = notJoined("cards")

    override fun notification(): NotificationFacade = notJoined("notifications")

    override fun profile(): ProfileFacade = notJoined("profile")

    /**
     * The old billing: the personal account, the tariff change and a group's carousel, as
     * ScreenFragmentFactory 16 and 17 build them, and the card payment page.
     */
    override fun billing(): BillingFacade = object : BillingFacade {
        override fun billingState(): NavigationResult = notJoined("billing")
        override fun loadBilling(): Navigator = notJoined("billing")
        override fun selectBillingAccount(accountId: String): Navigator = notJoined("billing")
        override fun refreshBilling(): Navigator = notJoined("billing")
        override fun openBillingGroup(group: BillingGroupEnum, billingId: String): Navigator =
            fragmentScreen("TariffCarouselFragment") {
                // The enum group goes into the bundle as a Serializable, and the billing id goes
                // under BILLING_CODE.
                TariffCarouselFragment().apply { arguments = bundleOf("BILLING_GROUP_TYPE" to group, "BILLING_CODE" to billingId) }
            }
        override fun personalAccount(): Navigator = factoryScreen("ObsaTiaFragment", ScreenFragmentFactory.obsaTiaFragment)
        override fun tariffsScreen(): Navigator = factoryScreen("ChangeTariffFragment", ScreenFragmentFactory.changeTariffFragment)
        override fun invoice(url: String): Navigator = fragmentScreen("PayWithCardWebFragment") {
            PayWithCardWebFragment().apply { arguments = bundleOf(PayWithCardWebFragment.BILLING_URL to url) }
        }
    }

    /**
     * The bills screens as ScreenFragmentFactory 6, 7, 8 and 9, BankNavigationHandler 4, the
     * pages of NewBillPageFactory and ArgFragmentFactory 1 (the bill's PDF) build them.
     */
    override fun bills(): BillsFacade = object : BillsFacade {
        override fun list(): Screen = factoryScreen("BillsFragment", ScreenFragmentFactory.billsFragment)
        // webView and moveToInvoice build the same PDF screen; canDelete and isCreateFlow fill the
        // same argument.
        override fun webView(invoice: CreatedInvoice, canDelete: Boolean): Screen = billPdf(invoice, canDelete)
        override fun createFromInvoice(invoiceId: String): Screen = fragmentScreen("CheckBillFragment") {
            CheckBillFragment().apply { arguments = bundleOf("INVOICE_ID" to invoiceId) }
        }
        override fun billsCreationForm(): Screen = factoryScreen("InvoiceFragment", ScreenFragmentFactory.newInvoiceFragment)
        // Pages 0 to 3 take their keys from billPages. Any other number gets a built key, so 5
        // gives NewBillPage5 and -1 gives NewBillPage-1, and the page still goes to
        // NewBillPageFactory.
        override fun moveToBillPage(pageNum: Int): Screen =
            factoryScreen(billPages.getOrElse(pageNum) { "NewBillPage$pageNum" }, NewBillPageFactory(pageNum))
        override fun moveToInvoice(invoice: CreatedInvoice, isCreateFlow: Boolean): Screen = billPdf(invoice, isCreateFlow)
        override fun moveToDraft(): Screen = factoryScreen("CheckBillFragment", ScreenFragmentFactory.checkBillFragment)
        override fun moveToConnectBanks(): Screen = factoryScreen("NoBanksFragment", ScreenFragmentFactory.noBanksFragment)

        /** The screen keys of the form's pages, by page number. */
        private val billPages = listOf("InvoiceFragment", "CompanyFragment", "BasisFragment", "NewBillFragment")

        private fun billPdf(invoice: CreatedInvoice, isCreateFlow: Boolean): Screen = 
            factoryScreen("BillPdfFragment", ArgFragmentFactory(invoice, isCreateFlow, 1))
    }

    override fun getFeedback(): FeedbackFacade = object : FeedbackFacade {
        override fun sendFeedback(): Navigator = factoryScreen("FeedbackFragment", ScreenFragmentFactory.feedbackFragment)

        override fun surveyProposal(): Navigator = notJoined("survey")
    }

    /**
     * The settings menu's own destinations; the rest of the section has not joined yet. The login
     * settings activity is started by class name, as the manifest declares it.
     */
    override val settings: SettingsFacade = object : SettingsFacade {
        override fun loadSettings(): Navigator = notJoined("settings")
        override fun saveSettings(): Navigator = notJoined("settings")
        override fun settingsState(): NavigationResult = notJoined("settings")
        override fun accountSettingsState(): NavigationResult = notJoined("settings")
        override fun resetSettings(): Navigator = notJoined("settings")
        // This opens ObsaTiaActivity through an intent, while billing's personalAccount opens
        // ObsaTiaFragment instead.
        override fun personalAccountRoute(): NavigationResult = intentScreen("ObsaTiaActivity", ScreenFragmentFactory.obsaTiaActivity)

        override fun loginSettings(): Navigator = factoryScreen("SettingsLoginFragment", ScreenFactory.settingsLoginScreen)
        override fun theming(): Navigator = factoryScreen("SettingsThemingFragment", ScreenFactory.settingsThemingScreen)

        // The unchecked cast assumes the factory maps a Context to an Intent; a mismatch fails
        // only when the navigator maps it.
        @Suppress("UNCHECKED_CAST")
        override fun loginSettingsActivity(): NavigationResult =
            NavigationRequest(ScreenFactory.settingsLoginIntent as Mapper<Context, Intent>, "SettingsLoginActivity", null)
    }

    override fun account(): AccountFacade = notJoined("account")

    override fun home(): HomeFacade = notJoined("home")

    override fun support(): SupportFacade = notJoined("support")

    /**
     * This throws for every value, with flowSteps shown in the message as the section name.
     */
    override fun openScreen(flowSteps: String): NavigationResult = notJoined(flowSteps)

    /**
     * The requisites screens, as BankScreenFactory and ScreenFactory 19 build them, in
     * RequisitesActivity; the saved templates have not joined yet.
     */
    override fun template(): TemplateFacade = object : TemplateFacade {
        override fun saveTemplate(data: RequisitesBankInfo): Navigator = notJoined("templates")
        override fun loadTemplates(): Navigator = notJoined("templates")
        override fun deleteTemplate(template: RequisitesBankInfo): Navigator = notJoined("templates")
        // RequisitesActivity, as PaymentEditAction's default case builds its intent: the step
        // REQUISITES_CREATE opens the form, any other or none the requisites.
        override fun applyTemplate(template: RequisitesBankInfo, operationName: String?): NavigationResult =
            activityScreen("RequisitesActivity") { context ->
                Intent(context, RequisitesActivity::class.java).putExtra("BANK_INFO", template)
                    .apply { if (operationName != null) putExtra("STEP", operationName) }
            }
        // The form over the requisites that the screen's view model holds.
        override fun edit(): Navigator = factoryScreen("RequisitesEditFragment", ScreenFactory.requisitesEditWithoutBankScreen)
        override fun nextScreen(): Navigator = notJoined("templates")

        // A null bankInfo opens the empty form, the same screen as edit().
        override fun createRequisites(bankInfo: RequisitesBankInfo?): Navigator =
            if (bankInfo != null) factoryScreen("RequisitesEditFragment", BankScreenFactory(bankInfo, 1))
            else factoryScreen("RequisitesEditFragment", ScreenFactory.requisitesEditWithoutBankScreen)

        // BankScreenFactory variant 0 is the send screen and variant 1 the edit form.
        override fun showRequisites(bankInfo: RequisitesBankInfo): Navigator =
            factoryScreen("RequisitesSendFragment", BankScreenFactory(bankInfo, 0))
    }

    override fun transfer(): TransferFacade = PaymentScreens

    override fun deposit(): DepositFacade = notJoined("deposits")

    /**
     * The page opens in the browser (or whatever app handles the link).
     */
    override fun openUrl(visitor: String): NavigationResult = activityScreen(visitor) {
        // Uri.parse does not check the link, so a link that no installed app can open fails only
        // when the activity is started. The link itself is also the request's key.
        Intent(Intent.ACTION_VIEW, Uri.parse(visitor))
    }

    override val statement: StatementFacade = object : StatementFacade {
        override fun start(): Navigator = factoryScreen("StatementStartFragment", ScreenFactory.statementStartScreen)

        // As BankNavigationHandler's default case builds it.
        override fun loadStatement(bankName: String): Navigator = fragmentScreen("StatementUploadFragment") {
            StatementUploadFragment().apply { arguments = bundleOf(StatementUploadFragment.BANK_NAME to bankName) }
        }

        // StatementResultScreenFactory variant 0 builds the result fragment; variant 2 builds the
        // result activity in payManager.
        override fun statementResult(uploadResult: StatementUploadResult): Navigator =
            factoryScreen("StatementResultFragment", StatementResultScreenFactory(uploadResult, 0))
    }

    override val payManager: PayManagerFacade = object : PayManagerFacade {
        // These getters build a new request on every read.
        override val statementSuccessSource: Navigator
            get() = factoryScreen("StatementEnterBankFragment", ScreenFactory.statementEnterBankScreen)

        override val addStatementSuccessSource: Navigator
            get() = factoryScreen("BankAddCompleteFragment", ScreenFactory.bankAddCompleteScreen)

        // As StatementResultScreenFactory's last case builds it: the result in its own activity.
        @Suppress("UNCHECKED_CAST")
        override fun addStatementStatusFailedSource(status: StatementUploadResult): NavigationResult =
            NavigationRequest(StatementResultScreenFactory(status, 2) as Mapper<Context, Intent>, "StatementResultActivity", null)
    }

    /**
     * A bank that is not in the list is added by its statement: StatementActivity, as
     * ScreenFactory 25 builds its intent.
     */
    override fun other(): OtherFacade = object : OtherFacade {
        // As with the login settings request, a wrong mapper type fails only when the navigator
        // maps it.
        @Suppress("UNCHECKED_CAST")
        override fun unknownBank(): NavigationResult =
            NavigationRequest(ScreenFactory.statementIntent as Mapper<Context, Intent>, "StatementActivity", null)
    }

    /**
     * The FragmentFactory the navigator passes is handed to the lambda, though every lambda in
     * this class ignores it.
     */
    private fun fragmentScreen(screenKey: String, create: (FragmentFactory) -> Fragment): Navigator =
        FragmentNavigationRequest(object : Mapper<FragmentFactory, Fragment> {
            override fun map(input: FragmentFactory): Fragment = create(input)
        }, screenKey, true)

    /**
     * A screen that one of the fragment factories of app/fragments builds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun factoryScreen(screenKey: String, factory: Mapper<*, *>): Navigator =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, screenKey, true)

    /**
     * An activity whose intent one of the factories of app/fragments builds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun intentScreen(screenKey: String, factory: Mapper<*, *>): NavigationResult =
        NavigationRequest(factory as Mapper<Context, Intent>, screenKey, null)

    /**
     * The intent is built only when the navigator supplies a Context, not when the request is
     * made. Activity requests pass null as the third argument, where fragment requests pass true.
     */
    private fun activityScreen(screenKey: String, create: (Context) -> Intent): NavigationResult =
        NavigationRequest(object : Mapper<Context, Intent> {
            override fun map(input: Context): Intent = create(input)
        }, screenKey, null)

    /**
     * This returns the last tracked activity that is a FragmentActivity and not finishing, or null
     * when there is none. The cast holds because the filter admits only FragmentActivity.
     */
    private fun currentActivity(): FragmentActivity? =
        activityTracker.activities.lastOrNull { it is FragmentActivity && !it.isFinishing } as FragmentActivity?

    private fun notJoined(section: String): Nothing =
        throw NotImplementedError("Screens of '$section' have not joined the build yet")
}
