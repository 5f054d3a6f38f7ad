package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator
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
}
