/*
 * A screen for when no banks exist, with two buttons: one goes back and the other replaces the
 * navigation root with the bank-opening screen. The click subscriptions are made in onResumed and
 * given to addDisposable. The root view gets its inset padding once, when the view is created.
 */
package braraLix

import android.os.Bundle
import android.view.View
import app.core.debouncedClicks
import app.ui.callbacks.applyInsets as applyInsetsPadding
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.FragmentNoBanksBinding

class NoBanksFragment : BaseKoinFragment(R.layout.fragment_no_banks) {

    private val binding: FragmentNoBanksBinding by viewBinding(FragmentNoBanksBinding::bind)

    override fun onResumed() {
        val okButtonSubscription = binding.noBankOkButton.debouncedClicks().subscribe { onBackPressed() } // as EventConsumer's case 0 does
        addDisposable(okButtonSubscription)
        // This replaces the root instead of pushing a screen on top, so this screen does not stay
        // beneath the bank-opening screen.
        val addBankButtonSubscription = binding.noBankAddButton.debouncedClicks().subscribe { router.replaceRoot(screens.bank().openBank()) } // as EventConsumer's case 1 does
        addDisposable(addBankButtonSubscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets only need applying once per view, so this is done here and not in onResumed.
        binding.noBanksRoot.applyInsetsPadding()
    }
}
