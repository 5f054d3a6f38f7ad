package consumers

import app.demomode.DemoModeBaseFragment
import io.reactivex.functions.Consumer

/**
 * Follows the demo-mode switch: on, the signed-in shell's tasks tab becomes the new root
 * (the back stack is cleared, so no real-mode screen stays below it); off, the app
 * returns to registration.
 */
class DemoEnabledConsumer(private val fragment: DemoModeBaseFragment, private val id: Int) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        // Dismissal comes first in both branches, before the router swaps the root.
        fragment.dismiss()
        if (isEnabled) {
            // This is the same tasks-tab key that a push of unknown type opens.
            fragment.router.replaceRoot(fragment.facade.main().mainScreen("ActiveTasksMainFragment"))
        } else {
            fragment.router.replaceRoot(fragment.facade.registration().start())
        }
    }
}
