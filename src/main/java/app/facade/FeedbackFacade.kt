package app.facade

import app.navigation.Navigator

/**
 * Feedback has a single action, which returns a Navigator.
 */
interface FeedbackFacade {
    fun sendFeedback(): Navigator
}
