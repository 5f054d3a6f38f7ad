package app.facade

import app.navigation.NavigationResult

/**
 * Registration from the start, in a new task.
 */
interface RegistrationFacade {
    /**
     * This is a NavigationResult rather than a Navigator, since registration starts a new task.
     */
    fun start(): NavigationResult
}
