package app.demomode

import io.reactivex.functions.Consumer

/**
 * Buttons of the demo-mode offer: [CONTINUE] turns demo mode on, any other action closes the offer.
 */
class DemoModeClickConsumer(private val fragment: DemoModeBottomFragment, private val action: Int) : Consumer<Unit> {

    /**
     * Only action 0 turns demo mode on. Any other value, including an unknown one, dismisses the
     * offer.
     */
    override fun accept(click: Unit) {
        if (action == CONTINUE) fragment.viewModel.enableDemo() else fragment.dismiss()
    }

    private companion object {
        const val CONTINUE = 0
    }
}
