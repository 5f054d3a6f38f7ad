/*
 * Shows the bank login form and connects it to BankCredentialsViewModel through Rx streams.
 * onCreate copies the bank type and the in-payment flag from the fragment arguments into the view
 * model before any view exists. onViewCreated sets up the top inset and the back arrow. onResumed
 * pushes login and password text into the view model's subjects and forwards debounced submit
 * clicks. It then renders the button state, the errors and the credential validity that the view
 * model emits.
 */
package app.requisites.alert

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentTaskBankAddCredentialsBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyToolbarInset as setupTopInsets
import app.core.debouncedClicks
import com.jakewharton.rxbinding3.widget.textChanges
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.addBank.credentials.viewmodel.BankCredentialsViewModel

class BankCredentialsFragment : BaseKoinFragment(R.layout.fragment_task_bank_add_credentials) {

    companion object {
        private const val BANK_TYPE_KEY = "BANK_TYPE"
        private const val IS_INSIDE_PAYMENT_KEY = "IS_INSIDE_PAYMENT"
    }

    private val viewModel: BankCredentialsViewModel by viewModels()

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
     * Subscriptions live until the next pause. The streams are those CredentialsHandler's cases
     * handle: 1 login, 2 password, 3 submit click, 4 button state, 0 validity.
     */
    override fun onResumed() {
        // RxBinding's textChanges emits the field's current text as soon as it is subscribed, so
        // after every resume the view model receives the text already typed.
        binding.inputLoginField.textChanges()
            .subscribe { viewModel.login.onNext(it) }
            .addDisposable()

        binding.inputPasswordField.textChanges()
            .subscribe { viewModel.password.onNext(it) }
            .addDisposable()

        binding.sendCredentialsButton
            .debouncedClicks()
            .subscribe { viewModel.sendCredentials() }
            .addDisposable()

        viewModel.submitButtonState
            .subscribe { binding.sendCredentialsButton.state = it }
            .addDisposable()

        subscribeErrorState(viewModel.errorViewState)

        // A login or password that the bank rejected marks both fields.
        viewModel.credentialsIsValid
            .subscribe { showCredentialsError(!it) }
            .addDisposable()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Makes the same view model call as the toolbar arrow, so both back paths behave alike.
        // The result is always true.
        return true
    }

    /**
     * Puts one shared message on both layouts and removes the error icon so only the text shows.
     * False clears both errors.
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
        // The int argument is an ordinal into BankType.values(). A missing key reads as 0, which
        // gives the first constant. An index of BankType.values().size or more throws
        // ArrayIndexOutOfBoundsException. requireArguments throws IllegalStateException when no
        // arguments bundle was set.
        viewModel.bankType = BankType.values()[requireArguments().getInt(BANK_TYPE_KEY)]
        // getBoolean returns false when the key is absent.
        viewModel.isInsidePayment = requireArguments().getBoolean(IS_INSIDE_PAYMENT_KEY)
    }
}
