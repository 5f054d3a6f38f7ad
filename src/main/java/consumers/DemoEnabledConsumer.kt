package consumers

import app.demomode.DemoModeBaseFragment
import io.reactivex.functions.Consumer

/**
 * Follows the demo-mode switch: on, the sheet closes onto the demo tasks; off, the app returns
 * to registration.
 */
class DemoEnabledConsumer(private val fragment: DemoModeBaseFragment, private val id: Int) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        fragment.dismiss()
        if (isEnabled) {
            fragment.router.replaceRoot(fragment.facade.screens.findFragment("ActiveTasksMainFragment"))
        } else {
            fragment.router.replaceRoot(fragment.facade.registration().start())
        }
    }
}
