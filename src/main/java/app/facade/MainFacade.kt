package app.facade

import app.navigation.NavigationResult

/**
 * The signed-in shell, opened on one of its tabs.
 */
interface MainFacade {
    /**
     * screenKey picks the tab that the shell opens on.
     */
    fun mainScreen(screenKey: String): NavigationResult
}
