package app.facade

import navigation.Navigator

/**
 * Notifications have a single entry point.
 */
interface NotificationFacade {
    fun showNotifications(): Navigator
}
