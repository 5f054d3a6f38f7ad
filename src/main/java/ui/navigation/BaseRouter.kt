/*
 * Routes command batches to the attached navigator, or queues them until one attaches.
 */
package ui.navigation

abstract class BaseRouter {

    val commandBuffer = CommandBuffer()

    fun execute(vararg commands: NavigationCommand) {
        commandBuffer.let { commandBuffer ->
            commandBuffer.navigator?.navigate(commands) ?: commandBuffer.pendingCommands.add(commands)
        }
    }
}
