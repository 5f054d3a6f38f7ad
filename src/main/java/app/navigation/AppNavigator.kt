/*
 * Carries out navigation commands for one activity: fragment screens go into a single container,
 * and activity screens are started through intents. navigate posts each batch to the main looper.
 * Each batch first flushes pending transactions and rebuilds a mirror of the back-stack entry
 * names, then applies the commands in order. applyCommand and showFragmentScreen edit that mirror
 * alongside every pop and push, so later commands in the same batch see the stack they left.
 * Subclasses may override both methods.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import ui.navigation.BackCommand
import ui.navigation.BackToCommand
import ui.navigation.ForwardCommand
import ui.navigation.NavigationCommand
import ui.navigation.NavigationHost
import ui.navigation.ReplaceCommand

internal open class AppNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val fragmentManager: FragmentManager = activity.supportFragmentManager,
    private val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : NavigationHost {
    /**
     * Back-stack entry names, bottom first; rebuilt at the start of every navigate batch and
     * edited as commands pop and push.
     */
    private val backStack = mutableListOf<String>()
    /**
     * Main-looper handler, so commands run on the UI thread after the current message, whatever
     * thread calls navigate.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun navigate(vararg commands: NavigationCommand) {
        handler.post {
            // Runs queued transactions first so the entry count read below includes commits made
            // by earlier batches.
            fragmentManager.executePendingTransactions()
            backStack.clear()
            // Entries added without a name are dropped by mapNotNull, so positions in this list
            // need not match fragment manager indices.
            backStack.addAll(
                (0 until fragmentManager.backStackEntryCount).mapNotNull { fragmentManager.getBackStackEntryAt(it).name })
            commands.forEach {
                applyCommand(it)
            }
        }
    }

    open fun applyCommand(command: NavigationCommand) {
        when (command) {
            is ForwardCommand -> when (val screen = command.screen) {
                is NavigationResult -> startActivityScreen(screen)
                is Navigator -> showFragmentScreen(screen, true)
            }

            is ReplaceCommand -> when (val screen = command.screen) {
                is NavigationResult -> {
                    // The new activity is launched before this one finishes, so it takes this
                    // activity's place.
                    startActivityScreen(screen)
                    activity.finish()
                }
                is Navigator -> {
                    // With an entry to drop, the top one is popped and the new screen pushed in
                    // its place; on an empty stack the screen is shown without a back-stack entry,
                    // so a later Back finishes the activity.
                    if (backStack.isNotEmpty()) {
                        fragmentManager.popBackStack()
                        backStack.removeLast()
                        showFragmentScreen(screen, true)
                    } else showFragmentScreen(screen, false)
                }
            }

            is BackToCommand -> {
                // A null screen gives a null key, which finds no match and leads to the root reset
                // below.
                val key = command.screen?.screenKey
                // Lowest mirror position holding the key, or -1 with no match; example: stack [A,
                // B, C] and key B give 1.
                val stackIndex = backStack.indexOfFirst { it == key }
                val hasKey = stackIndex != -1
                if (hasKey) {
                    val newStack = backStack.subList(stackIndex, backStack.size)
                    val entryName = newStack.first().toString()
                    // Flags 0 pops the entries above the named one and keeps it on top; the name
                    // is the first element of the sublist, which is the key itself.
                    fragmentManager.popBackStack(entryName, 0)
                    // Clearing the sublist view removes those names from the mirror list itself,
                    // from the key to the end.
                    newStack.clear()
                } else if (key == null || fragmentManager.findFragmentByTag(key) != null) resetToRoot()
                // A screen that this activity does not hold lies under it (the shell's tabs under
                // a flow's activity): the activity closes.
                else activity.finish()
            }

            is BackCommand -> {
                // Back pops one entry when the mirror holds one; at the root the activity finishes
                // instead.
                if (backStack.isNotEmpty()) {
                    fragmentManager.popBackStack()
                    backStack.removeLast()
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * A null name with the inclusive flag pops every back-stack entry, leaving only fragments
     * shown without an entry; the mirror is cleared to match.
     */
    private fun resetToRoot() {
        backStack.clear()
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun startActivityScreen(screen: NavigationResult) {
        val intent = screen.createIntent(activity)
        // If no activity resolves the intent, the exception is swallowed and the remaining
        // commands in the batch still run.
        try {
            activity.startActivity(intent, screen.options)
        } catch (ignored: ActivityNotFoundException) {
            // no activity can handle the intent; nothing is started
        }
    }

    open fun showFragmentScreen(screen: Navigator, addToBackStack: Boolean) {
        // The fragment is built before the transaction opens, through the factory passed to the
        // constructor.
        val fragment = screen.createFragment(fragmentFactory)
        fragmentManager.commit {
            // Lets the fragment manager optimize this transaction together with others executed
            // alongside it, such as a pop queued just before.
            setReorderingAllowed(true)
            // looks up the fragment currently in the container; the result is not used
            fragmentManager.findFragmentById(containerId)
            // Container-required screens replace whatever sits in the container, while others are
            // added over it; either way the fragment is tagged with the screen key, which
            // BackToCommand looks up by tag.
            if (screen.isContainerRequired) {
                replace(containerId, fragment, screen.screenKey)
            } else {
                add(containerId, fragment, screen.screenKey)
            }
            if (addToBackStack) {
                // The entry name and the mirror entry share the screen key, so BackToCommand can
                // find this screen by key later.
                this.addToBackStack(screen.screenKey)
                backStack.add(screen.screenKey)
            }
        }
    }
}
