package app.facade

import ui.navigation.Screen

/**
 * Where an operation goes once the PIN confirmed it; null when the screen that asked for the PIN
 * is simply returned to.
 */
interface OperationsFacade {
    /**
     * Callers must treat null as going back, not as a new screen.
     */
    fun afterPinVerification(): Screen?
}
