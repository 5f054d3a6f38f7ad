package app.facade

import app.navigation.NavigationResult

/**
 * Declares a single entry that gives the home screen's NavigationResult.
 */
interface HomeFacade {
    fun homeState(): NavigationResult
}
