package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator
import app.onboarding.OnboardingScreens
import statement.model.StatementUploadResult

/**
 * Onboarding flow; the statement upload result drives the upload, confirm and handle steps.
 */
interface OnboardingFacade {
    fun onboardingState(): NavigationResult

    fun handleUploadResult(uploadResult: StatementUploadResult): NavigationResult

    fun skipOnboarding(): Navigator

    fun uploadStatement(uploadResult: StatementUploadResult): Navigator

    fun confirmStatement(uploadResult: StatementUploadResult): Navigator

    fun finishOnboarding(): Navigator

    fun selectStep(step: String): Navigator

    fun start(): Navigator
    fun onboardingScreen(): NavigationResult

    /**
     * The company lookup by [inn] failed (OnboardingActivity's COMPANY_INFO_FROM_DADATA_FAILED).
     */
    fun companyInfoScreen(inn: String): Navigator = OnboardingScreens.companyInfoScreen(inn)

    /**
     * The "call me later" page that CallLaterActivity shows.
     */
    fun callLaterScreen(): Navigator = OnboardingScreens.callLaterScreen()

    /**
     * CallLaterActivity, as ScreenFragmentFactory 28 builds its intent.
     */
    fun callLaterActivity(): NavigationResult = OnboardingScreens.callLaterActivity()

    /**
     * The company data entered by hand once the company was not found by its INN.
     */
    fun unknownInnScreen(): Navigator = OnboardingScreens.unknownInnScreen()
}
