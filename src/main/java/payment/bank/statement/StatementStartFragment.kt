/*
 * Shows a start screen whose button moves forward to the statement success-source screen and whose
 * toolbar arrow goes back. The click stream is subscribed in onResumed, while insets and the
 * toolbar are set up once the view exists.
 */
package payment.bank.statement

import android.os.Bundle
import android.view.View
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applySystemWindowInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentStatementStartBinding

class StatementStartFragment : BaseKoinFragment(R.layout.fragment_statement_start) {
    private val binding by viewBinding(FragmentStatementStartBinding::bind)
    override fun onResumed() {
        // The subscription is handed to addDisposable so the base fragment holds it, and each
        // click forwards through the router.
        addDisposable(binding.statementStartButton.clicks().subscribe { router.forward(screens.payManager.statementSuccessSource) })
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the system window insets to the root view.
        binding.statementStartRoot.applySystemWindowInsets()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { router.goBack() }
        }
    }
}
