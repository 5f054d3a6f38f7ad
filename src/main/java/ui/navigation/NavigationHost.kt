/*
 * Receiver that carries out a batch of navigation commands in one call.
 */
package ui.navigation

interface NavigationHost {

    fun navigate(commands: Array<out NavigationCommand>)
}
