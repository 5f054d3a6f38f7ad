/*
 * Turns each navigation request into commands and passes them to execute as one batch.
 */
package ui.navigation

open class Router : BaseRouter() {

    fun backTo(screen: Screen?) {
        execute(BackToCommand(screen))
    }

    fun goBack() {
        execute(BackCommand())
    }

    fun forward(screen: Screen) {
        execute(ForwardCommand(screen))
    }

    fun replaceRoot(screen: Screen) {
        // BackTo with null goes first to clear back to the root, so the replace then swaps the
        // root itself.
        execute(
            BackToCommand(null),
            ReplaceCommand(screen)
        )
    }

    fun replace(screen: Screen) {
        execute(ReplaceCommand(screen))
    }
}
