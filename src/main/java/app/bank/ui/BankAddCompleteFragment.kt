/*
 * Shows the screen that follows a completed bank connection, where both buttons and the back press
 * return to the screen looked up as BankFragment. Clicks are subscribed in onResumed and each
 * subscription is passed to addDisposable. onViewCreated only pads the root view for the status
 * and navigation bars.
 */
package app.bank.ui

import android.os.Bundle
import android.view.View
import app.core.debouncedClicks as clicksDebounced
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applyStatusAndNavigationBarHeightInsetsAsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentTaskBankAddCompleteBinding

class BankAddCompleteFragment :
    BaseKoinFragment(R.layout.fragment_task_bank_add_complete) {

    val binding: FragmentTaskBankAddCompleteBinding
        by viewBinding(FragmentTaskBankAddCompleteBinding::bind)

    override fun onResumed() {
        binding.addBankCompleteOkButton.clicksDebounced()
            .subscribe { navigateToBankFragment() }
            .addDisposable()

        binding.addBankCompleteNewConnectionButton.clicksDebounced()
            .subscribe { navigateToBankFragment() }
            .addDisposable()
    }

    override fun onBackPressed(): Boolean {
        navigateToBankFragment()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addBankCompleteRoot.applyStatusAndNavigationBarHeightInsetsAsPadding()
    }

    /**
     * This is the single destination for both buttons and the back press; backTo gets the screen
     * found under the name BankFragment.
     */
    fun navigateToBankFragment() {
        router.backTo(screens.screens.findFragment("BankFragment"))
    }

    companion object
}
