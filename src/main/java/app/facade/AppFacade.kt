package app.facade

import navigation.NavigationResult

/**
 * Root entry point that hands out each section's facade, plus two direct navigation calls.
 */
interface AppFacade {
    fun payment(): PaymentFacade

    fun onboarding(): OnboardingFacade

    fun bank(): BankFacade

    fun card(): CardFacade

    fun notification(): NotificationFacade

    fun profile(): ProfileFacade

    fun billing(): BillingFacade

    fun getFeedback(): FeedbackFacade

    fun getSettings(): SettingsFacade

    fun account(): AccountFacade

    fun home(): HomeFacade

    fun support(): SupportFacade

    fun openScreen(flowSteps: String): NavigationResult

    fun template(): TemplateFacade

    fun transfer(): TransferFacade

    fun deposit(): DepositFacade

    fun openUrl(visitor: String): NavigationResult
}
