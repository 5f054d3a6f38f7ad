package ui.navigation

import androidx.lifecycle.r_2

abstract class BaseRouter {

    val commandBuffer = CommandBuffer()

    init {
        r_2(1)
    }

    /**
     * The whole vararg array stays one batch, sent now or queued as a unit.
     */
    fun execute(vararg commands: NavigationCommand) {
        commandBuffer.let { commandBuffer ->
            commandBuffer.navigator?.navigate(commands) ?: commandBuffer.pendingCommands.add(commands)
        }
    }
}
