package app.facade

import app.navigation.Navigator

/**
 * The feedback screens: writing feedback, and the survey offered after a payment or invoice.
 */
interface FeedbackFacade {
    fun sendFeedback(): Navigator

    /** The rate-the-app survey offered after a payment or an invoice. */
    fun surveyProposal(): Navigator
}
