/*
 * Navigation command that opens the given screen, which may be null.
 */
package ui.navigation

data class ForwardCommand(
    val screen: Screen?
) : NavigationCommand {

    override fun toString() = "Forward(screen=$screen)"
}
