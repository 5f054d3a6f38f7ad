package app.facade

import app.navigation.Navigator

/**
 * Declares a single entry, the Navigator for the notifications screen.
 */
interface NotificationFacade {
    fun showNotifications(): Navigator
}
