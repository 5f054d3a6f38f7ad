package app.facade

import app.navigation.Navigator

/**
 * The first PIN screen after sign-in: create a PIN.
 */
interface PinCodeScreensFacade {
    fun createPinCodeScreen(): Navigator
}
