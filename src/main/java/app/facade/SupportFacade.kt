package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator
import task.Tasks as TaskSections

/**
 * Declares the support navigation: chat, help and task lists, with the imported Tasks type used
 * under the alias TaskSections. openTask returns a NavigationResult, and every other entry returns
 * a Navigator.
 */
interface SupportFacade {
    fun openSupport(): Navigator

    fun openChat(renderForStory: Boolean, purpose: Boolean): Navigator

    fun closeSupport(): Navigator

    fun showHelp(canWait: Boolean): Navigator

    fun setTaskVisible(visible: Boolean): Navigator

    fun showTasks(sections: TaskSections): Navigator

    fun refreshTasks(): Navigator

    fun openTask(taskId: String): NavigationResult
}
