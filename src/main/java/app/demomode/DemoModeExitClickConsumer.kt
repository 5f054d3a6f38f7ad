package app.demomode

import io.reactivex.functions.Consumer

/**
 * Buttons of the demo-mode exit sheet: [EXIT] turns demo mode off, any other action closes the sheet.
 */
class DemoModeExitClickConsumer(private val fragment: DemoModeExitBottomFragment, private val action: Int) : Consumer<Unit> {

    /**
     * Only action 1 turns demo mode off; 0 and every other value dismiss the sheet. This constant
     * is separate from CONTINUE in the offer's consumer.
     */
    override fun accept(click: Unit) {
        if (action == EXIT) fragment.viewModel.disableDemo() else fragment.dismiss()
    }

    private companion object {
        const val EXIT = 1
    }
}
