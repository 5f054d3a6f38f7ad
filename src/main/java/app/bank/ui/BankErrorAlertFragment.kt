/*
 * Shows the bank connection error alert, where the connect button, the chat button and the back
 * press all return through the router to the screen looked up as BankFragment. Clicks are
 * subscribed in onResumed with each subscription passed to addDisposable. onViewCreated pads the
 * root view for the status and navigation bars.
 */
package app.bank.ui

import android.os.Bundle
import android.view.View
import app.core.debouncedClicks as clicksDebounced
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applyStatusAndNavigationBarHeightInsetsAsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentBankConnectionErrorAlertBinding

class BankErrorAlertFragment : BaseKoinFragment(R.layout.fragment_bank_connection_error_alert) {

    val binding: FragmentBankConnectionErrorAlertBinding by viewBinding(FragmentBankConnectionErrorAlertBinding::bind)

    override fun onResumed() {
        binding.addBankErrorConnectButton.clicksDebounced()
            .subscribe { router.backTo(screens.screens.findFragment("BankFragment")) }
            .addDisposable()

        // This button goes to the same destination as the connect button above.
        binding.addBankErrorToChatButton.clicksDebounced()
            .subscribe { router.backTo(screens.screens.findFragment("BankFragment")) }
            .addDisposable()
    }

    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addBankErrorRoot.applyStatusAndNavigationBarHeightInsetsAsPadding()
    }

    companion object
}
