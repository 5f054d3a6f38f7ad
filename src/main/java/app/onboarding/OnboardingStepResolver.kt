/*
 * Maps an integer onboarding step index to a Navigator, taking each step from the
 * onboardingSteps() of the injected AppFacade. Steps -1 and 0 share the start step, which is
 * chosen by the company type read from the injected AppStorage; steps 1 to 3 map to the later
 * fixed steps.
 */
package app.onboarding

import app.facade.AppFacade
import callbacks.AppStorage
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import mapping.Converter
import app.navigation.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingStepResolver : Converter<Int, Navigator>, KoinComponent {

    val onboardingFeatures by inject<AppFacade>()
    private val companyInfo by inject<AppStorage>()

    /**
     * Any index outside -1..3, such as 4 or -2, throws NoSuchElementException rather than
     * returning a default step.
     */
    override fun convert(step: Int) = when (step) {
        // The first step depends on the company type
        -1, 0 -> when (companyInfo.companyType) {
            CompanyType.IE -> onboardingFeatures.onboardingSteps().ieStartStep()
            CompanyType.LTD -> onboardingFeatures.onboardingSteps().ltdStartStep()
            else -> onboardingFeatures.onboardingSteps().defaultStartStep()
        }
        1 -> onboardingFeatures.onboardingSteps().secondStep()
        2 -> onboardingFeatures.onboardingSteps().thirdStep()
        3 -> onboardingFeatures.onboardingSteps().fourthStep()
        else -> throw NoSuchElementException("Onboarding step $step does not exist")
    }

}
