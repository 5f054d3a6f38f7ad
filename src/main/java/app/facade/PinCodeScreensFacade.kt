package app.facade

import app.navigation.Navigator

/**
 * PIN screens: creating the PIN after the SMS code, and changing it from the settings.
 */
interface PinCodeScreensFacade {
    /**
     * The create screen as reached right after the SMS code.
     */
    fun createPinCodeScreen(): Navigator

    /**
     * The create screen in PIN change mode, as ScreenFactory 17 builds it.
     */
    fun changePin(): Navigator
}
