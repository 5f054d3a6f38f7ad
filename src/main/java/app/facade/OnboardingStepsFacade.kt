package app.facade

import app.navigation.Navigator

/**
 * The onboarding steps in order: the first one depends on the company type, the next three are
 * the same for every company.
 */
interface OnboardingStepsFacade {
    /**
     * Only one of the three start steps is used, chosen by company type.
     */
    fun ieStartStep(): Navigator

    fun ltdStartStep(): Navigator

    fun defaultStartStep(): Navigator

    fun secondStep(): Navigator

    fun thirdStep(): Navigator

    fun fourthStep(): Navigator
}
