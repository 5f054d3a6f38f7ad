package consumers

import app.demomode.DemoModeBaseFragment
import io.reactivex.functions.Consumer

/**
 * Follows the demo-mode switch: on, the signed-in shell's tasks tab replaces the sheet's screen
 * (its back stack is not popped, so no screen below reloads, now in demo mode); off, the app
 * returns to registration.
 */
class DemoEnabledConsumer(private val fragment: DemoModeBaseFragment, private val id: Int) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        fragment.dismiss()
        if (isEnabled) {
            fragment.router.replace(fragment.facade.main().mainScreen("ActiveTasksMainFragment"))
        } else {
            fragment.router.replaceRoot(fragment.facade.registration().start())
        }
    }
}
