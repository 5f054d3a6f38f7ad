package app.facade

import app.navigation.Navigator

/**
 * PIN screens: creating the PIN after the SMS code.
 */
interface PinCodeScreensFacade {
    fun createPinCodeScreen(): Navigator
}
