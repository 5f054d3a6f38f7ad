/*
 * Holds the current navigator and queues command batches sent while none is attached, replaying
 * them on attach.
 */
package ui.navigation

class CommandBuffer : NavigatorHolder {

    var navigator: NavigationHost? = null
    val pendingCommands: MutableList<Array<out NavigationCommand>> = mutableListOf()

    override fun attachNavigator(navigator: NavigationHost) {
        this.navigator = navigator
        // Replays queued batches in arrival order, then clears them so none runs twice.
        pendingCommands.forEach { commands ->
            navigator.navigate(commands)
        }
        pendingCommands.clear()
    }

    override fun detachNavigator() {
        this.navigator = null
    }
}
