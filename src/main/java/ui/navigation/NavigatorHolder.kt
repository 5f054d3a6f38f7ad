/*
 * Lets a navigator be attached to receive commands, or detached again.
 */
package ui.navigation

interface NavigatorHolder {

    fun attachNavigator(navigator: NavigationHost)
    fun detachNavigator()
}
