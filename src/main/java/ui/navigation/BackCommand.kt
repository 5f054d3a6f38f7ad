/*
 * A navigation command with no data that prints itself as Back.
 */
package ui.navigation

class BackCommand : NavigationCommand {

    override fun toString() = "Back"
}
