/*
 * Screen for choosing a bank during the statement flow. Tapping the text field opens
 * StatementEnterBankModelHolder, a bank suggestion sheet that shares this screen's activity-scoped
 * view model. The name chosen there comes back through viewModel.bankName and is written into the
 * field, and the button asks the view model to open the load-statement screen.
 */
package payment.bank.statement

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ext.applyBottomInsetPadding
import com.jakewharton.rxbinding3.view.clicks
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.FragmentStatementEnterBankBinding
import com.teldevex.vtb.presentation.banks.statement.viewmodel.StatementEnterBankViewModel

class StatementEnterBankFragment : BaseKoinFragment(R.layout.fragment_statement_enter_bank) {

    /**
     * Scoped to the activity, so this fragment and the suggestion sheet get the same instance,
     * which carries the selected bank between them.
     */
    private val viewModel: StatementEnterBankViewModel by activityViewModels()

    /**
     * One sheet instance is created on first tap and reused, which is what lets the isAdded check
     * stop a second show.
     */
    private val hostFragment: StatementEnterBankModelHolder by lazy { StatementEnterBankModelHolder() }

    private val binding: FragmentStatementEnterBankBinding by viewBinding(FragmentStatementEnterBankBinding::bind)

    /**
     * The subscriptions are set up on each resume and handed to addDisposable.
     */
    override fun onResumed() {
        subscribeErrorState(viewModel.errorViewState)
        setupInputField()
        setupSelectedBankName()
        setupSendButton()
    }

    private fun setupSendButton() = binding.statementEnterBankButton.let { button ->
        addDisposable(button.clicks().subscribe {
            viewModel.openLoadStatementScreen()
        })
    }

    private fun setupSelectedBankName() {
        addDisposable(viewModel.bankName.subscribe { bankName ->
            if (bankName.isNotBlank()) {
                // The Kotlin text property of an EditText is typed as Editable, and
                // SpannableStringBuilder is an Editable.
                binding.statementEnterBankEditText.text = SpannableStringBuilder(bankName)
            }
        })
    }

    private fun setupInputField() = binding.statementEnterBankEditText.let { editText ->
        addDisposable(editText.clicks().subscribe {
            // The field opens the suggestion sheet on tap instead of being typed into; a null tag
            // is passed to showNow, and the sheet is shown only when it is not already added.
            if (!hostFragment.isAdded) hostFragment.showNow(childFragmentManager, null)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentStartRoot.applyBottomInsetPadding()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

}
