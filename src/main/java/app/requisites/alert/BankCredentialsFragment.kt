package app.requisites.alert

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentTaskBankAddCredentialsBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.setupTopInsets
import app.ui.extensions.debouncedClicks
import app.ui.extensions.textChanges
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.addBank.credentials.viewmodel.PelvoVioViewModel

/**
 * Screen for entering bank login and password. It reads the bank type and payment flag from
 * arguments.
 */
class BankCredentialsFragment : BaseKoinFragment(R.layout.fragment_task_bank_add_credentials) {

    companion object {
        private const val BANK_TYPE_KEY = "BANK_TYPE"
        private const val IS_INSIDE_PAYMENT_KEY = "IS_INSIDE_PAYMENT"
    }

    private val viewModel: PelvoVioViewModel by viewModels()

    private val binding by viewBinding(FragmentTaskBankAddCredentialsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pelvoVioRoot.setupTopInsets()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    /**
     * Subscriptions start on every resume and are kept until destroy, so each resume adds another
     * set. The integer given to CredentialsHandler picks the stream: 1 login, 2 password, 3 submit
     * click, 4 button state, 0 validity.
     */
    override fun onResumed() {
        binding.inputLoginField.textChanges()
            .subscribe(CredentialsHandler(this, 1))
            .disposeOnDestroy()

        binding.inputPasswordField.textChanges()
            .subscribe(CredentialsHandler(this, 2))
            .disposeOnDestroy()

        binding.sendCredentialsButton
            .debouncedClicks()
            .subscribe(CredentialsHandler(this, 3))
            .disposeOnDestroy()

        viewModel.submitButtonState
            .subscribe(CredentialsHandler(this, 4))
            .disposeOnDestroy()

        viewModel.errorViewState.subscribeErrorState()

        // This subscription is never passed to disposeOnDestroy, so it outlives the view.
        viewModel.credentialsIsValid
            .subscribe(CredentialsHandler(this, 0))
    }

    /**
     * Returning true consumes the back press; the view model decides where to navigate.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * The same message goes on both fields, since it cannot be known which one was wrong. Removing
     * the error icon keeps only the text.
     */
    fun showCredentialsError(isError: Boolean) {
        if (isError) {

            binding.inputLoginLayout.apply {
                error = "Неверный логин или пароль"
                errorIconDrawable = null
            }

            binding.inputPasswordLayout.apply {
                error = "Неверный логин или пароль"
                errorIconDrawable = null
            }
        } else {
            binding.inputLoginLayout.error = null
            binding.inputPasswordLayout.error = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The int is an ordinal of BankType. It must match the enum order, or the index is out of
        // range. A missing argument makes requireArguments throw.
        viewModel.setBankType(BankType.values()[requireArguments().getInt(BANK_TYPE_KEY)])
        viewModel.setInsidePayment(requireArguments().getBoolean(IS_INSIDE_PAYMENT_KEY))
    }
}
