package app.facade

import app.navigation.Navigator

/**
 * Steps after a PIN is typed on the create screen: confirm it, and the end of a PIN change.
 */
interface PinCodeFacade {
    /**
     * Confirms the PIN typed on the create screen, and isChangePin carries the change mode on.
     */
    fun pinCodeSubmitScreen(pin: String, isChangePin: Boolean): Navigator
    fun completeScreen(): Navigator
}
