package app.facade

import app.navigation.Navigator

/**
 * Main tab screens, found by their screen key.
 */
interface MainScreensFacade {
    /**
     * Returns the main tab screen kept under this screen key.
     */
    fun findFragment(screenKey: String): Navigator
}
