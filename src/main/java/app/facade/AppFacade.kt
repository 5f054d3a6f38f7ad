package app.facade

import app.navigation.NavigationResult
import app.onboarding.OnboardingScreens
import error.ErrorUiModel

/**
 * Root entry point that hands out each section's facade, plus two direct navigation calls.
 */
interface AppFacade {
    fun payment(): PaymentFacade

    fun onboarding(): OnboardingFacade

    /**
     * The onboarding steps, in the order OnboardingStepResolver counts them.
     */
    fun onboardingSteps(): OnboardingStepsFacade = OnboardingScreens

    /**
     * The company search by an INN entered by hand.
     */
    fun suggestions(): SuggestionsFacade = OnboardingScreens

    fun bank(): BankFacade

    fun card(): CardFacade

    fun notification(): NotificationFacade

    fun profile(): ProfileFacade

    fun billing(): BillingFacade

    fun bills(): BillsFacade

    fun getFeedback(): FeedbackFacade

    val settings: SettingsFacade

    fun account(): AccountFacade

    fun home(): HomeFacade

    fun support(): SupportFacade

    fun openScreen(flowSteps: String): NavigationResult

    fun template(): TemplateFacade

    fun transfer(): TransferFacade

    fun deposit(): DepositFacade

    fun openUrl(visitor: String): NavigationResult

    val starts: StartFacade

    val routes: RouteFacade

    val screens: MainScreensFacade

    val versioning: VersioningFacade

    val editProvider: PaymentEditFacade

    fun auth(): AuthFacade

    fun pinCode(): PinCodeFacade

    fun main(): MainFacade

    fun operations(): OperationsFacade

    fun registration(): RegistrationFacade

    fun authScreens(): AuthScreensFacade

    fun pinCodeScreens(): PinCodeScreensFacade

    fun update(): UpdateFacade

    /**
     * The start screen, where a signed-out user begins again.
     */
    fun start(): ScreenFacade

    /**
     * The screen shown when the server has no such resource (in demo mode).
     */
    fun notFound(): ScreenFacade

    /**
     * Shows the error over the current screen.
     */
    fun showError(error: ErrorUiModel)

    /**
     * The bank statement upload flow.
     */
    val statement: StatementFacade

    val payManager: PayManagerFacade

    fun other(): OtherFacade
}
