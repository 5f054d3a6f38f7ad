package app.facade

import app.navigation.Navigator

/**
 * Root screen of a signed-in user: the PIN entry, on a cold or a warm start.
 */
interface RouteFacade {
    /**
     * isColdStart tells the PIN entry whether the app has just been launched.
     */
    fun root(isColdStart: Boolean): Navigator
}
