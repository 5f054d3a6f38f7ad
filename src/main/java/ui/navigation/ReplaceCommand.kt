/*
 * Navigation command that swaps in the given screen, which may be null.
 */
package ui.navigation

data class ReplaceCommand(
    val screen: Screen?
) : NavigationCommand {

    override fun toString() = "Replace(screen=$screen)"
}
