/*
 * Navigation command that targets a screen to return to, or null.
 */
package ui.navigation

data class BackToCommand(
    val screen: Screen?
) : NavigationCommand {

    override fun toString() = "BackTo(screen=$screen)"
}
