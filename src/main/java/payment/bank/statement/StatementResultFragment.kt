/*
 * Shows the outcome of a statement upload. The outcome comes as a parcelable StatementUploadResult
 * argument read in onCreate, and its title, subtitle and icon fill the view in onViewCreated. Both
 * the decline button and the result button lead to the overridden onBackPressed.
 */
package payment.bank.statement

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.applyBottomInsetPadding
import com.jakewharton.rxbinding3.view.clicks
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import app.binding.FragmentStatementResultBinding
import statement.model.StatementUploadResult

class StatementResultFragment: BaseKoinFragment(R.layout.fragment_statement_result) {

    /**
     * Stays null when the fragment has no arguments or the key is absent; the view then keeps its
     * title, subtitle and icon unset by this code.
     */
    private var uploadStatus: StatementUploadResult? = null

    private val binding: FragmentStatementResultBinding by viewBinding(FragmentStatementResultBinding::bind)

    override fun onResumed() {
        setupDeclineButton()
    }

    private fun setupDeclineButton() = binding.statementResultDeclineButton.let { button ->
        addDisposable(button.clicks().subscribe {
            onBackPressed()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uploadStatus = it.getParcelable(ARG_UPLOAD_STATUS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statementResultRoot.applyBottomInsetPadding()
        binding.apply {
            // The safe calls mean a null status assigns null text.
            resultTitle.text = uploadStatus?.title
            resultSubtitle.text = uploadStatus?.subTitle
            // icon is used as a drawable resource id, and it is set only when not null.
            uploadStatus?.icon?.also { statusIcon ->
                resultStatusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), statusIcon))
            }
            // Same outcome as the decline button, one through a plain listener and the other
            // through an Rx click stream.
            resultButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Back returns to the bank tab: a bank added here closes the statement flow's activity onto it,
     * and a failure's own activity closes onto the upload screen.
     */
    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        // Returning true marks the back press as consumed.
        return true
    }

    companion object {
        private const val ARG_UPLOAD_STATUS = "upload_status"
    }
}
