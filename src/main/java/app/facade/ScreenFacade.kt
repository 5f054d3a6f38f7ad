package app.facade

import ui.navigation.Screen

/**
 * A destination reached through one screen.
 */
interface ScreenFacade {
    /**
     * Returns the single screen that this destination is reached through.
     */
    fun screen(): Screen
}
