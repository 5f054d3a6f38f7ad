package app.facade

import app.navigation.Navigator

/**
 * Screens of the phone sign-in: the SMS code for a phone number and its SMS operation.
 */
interface AuthScreensFacade {
    /**
     * smsId names the SMS operation that the typed code confirms for this phone number.
     */
    fun inputOtpCodeScreen(phoneNumber: String, smsId: String): Navigator
}
