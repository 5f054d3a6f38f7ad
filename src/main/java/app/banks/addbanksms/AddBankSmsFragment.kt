/*
 * Screen where the user types an SMS code to connect a bank, either on its own or inside a
 * payment. Arguments read in onCreate fill the view model's bank id and mode flags, and the mode
 * also picks the toolbar title and subtitle in onViewCreated. On resume, the fragment wires code
 * edits, the view model's submit-button state, debounced submit clicks and the view model's
 * validity result to small consumer classes that each hold the fragment. The button state passes
 * through the view model's subject: edits push INVISIBLE or IDLE into it, and SubmitStateConsumer
 * copies each state back to the button.
 */
package app.banks.addbanksms

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyBottomInset as applyComplexBottomInset
import app.ui.callbacks.applyToolbarInset as applyComplexTopInset
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.showKeyboard
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.presentation.banks.addBank.sms.viewmodel.AddBankSmsViewModel
import com.teldevex.vtb.presentation.banks.databinding.FragmentTaskBankSmsInputBinding
import io.reactivex.functions.Consumer
import timber.log.Timber

class AddBankSmsFragment: BaseKoinFragment(R.layout.fragment_task_bank_sms_input) {

    private val binding by viewBinding(FragmentTaskBankSmsInputBinding::bind)

    private val viewModel: AddBankSmsViewModel by viewModels()

    /**
     * Read from the arguments in onCreate, before onViewCreated uses it to choose the texts; false
     * until then.
     */
    private var isInsidePayment = false

    private var isBankTypeVtb = false

    companion object {
        /**
         * Sets the bottom stub's height to the keyboard height while the keyboard is shown, or
         * else to the system bar height, and adds the padding's bottom. The insets are returned
         * unchanged. Example: a keyboard of 800 with a padding bottom of 16 gives 800 + 16 + 1 =
         * 817.
         */
        private object BottomInsetListener : (View, WindowInsetsCompat, android.graphics.Rect) -> WindowInsetsCompat {
            override fun invoke(view: View, insets: WindowInsetsCompat, padding: android.graphics.Rect): WindowInsetsCompat {
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                var bottomInset = if (isKeyboardVisible) {
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                } else {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                bottomInset += padding.bottom
                Timber.i("INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottomInset")
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = bottomInset + 1
                }
                return insets
            }
        }
    }

    /**
     * Hides the keyboard that onViewCreated opened whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        binding.smsAddBankInputField.hideKeyboard()
    }

    override fun onResumed() {
        // skip(1) drops the field's current text, which is emitted on subscribe, so only the
        // user's edits change the button and clear the error.
        addDisposable(binding.smsAddBankInputField.textChanges().skip(1).subscribe(SmsCodeFormConsumer(this)))
        addDisposable(viewModel.submitButtonState.subscribe(SubmitStateConsumer(this)))
        addDisposable(binding.submitBankButton.debouncedClicks().subscribe(SubmitBankButtonClickConsumer(this)))
        subscribeErrorState(viewModel.errorViewState)
        // Errors from the validity stream are only logged, and the button is left in whatever
        // state it was in.
        viewModel.codeIsValid.subscribe(SubmitCodeResultConsumer(this), { Timber.e(it) })
    }

    /**
     * Back goes to the view model, as the toolbar's navigation icon does, and true is always
     * returned.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments. A missing bank id becomes an
        // empty string, and missing flags read as false.
        viewModel.connectedBankId = requireArguments().getString("BANK_ID", "")
        isInsidePayment = requireArguments().getBoolean("IS_INSIDE_PAYMENT")
        viewModel.isInsidePayment = isInsidePayment
        isBankTypeVtb = requireArguments().getBoolean("IS_BANK_TYPE_VTB")
        viewModel.isBankTypeVTB = isBankTypeVtb
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
        binding.smsAddBankRoot.applyComplexTopInset()
        binding.bottomStub.applyComplexBottomInset(BottomInsetListener)
        binding.toolbarTitle.text = if (isInsidePayment) getString(R.string.payment_bank_sms_title) else getString(R.string.task_add_bank_title)
        binding.smsAddBankSubtitle.text = if (isInsidePayment) getString(R.string.payment_send_sms_to_phone) else getString(R.string.bank_add_sms_subtitle)
        // Focuses the code field and opens the keyboard so the code can be typed at once.
        binding.smsAddBankInputField.requestFocus()
        binding.smsAddBankInputField.showKeyboard()
    }

    /**
     * Each consumer keeps the fragment and reaches its private view model and binding, which a
     * nested class may access.
     */
    private class SmsCodeFormConsumer(private val target: AddBankSmsFragment) : Consumer<CharSequence> {
        override fun accept(r: CharSequence) {
            // As SmsCodeFormConsumer's default case does: an empty code hides the button, any
            // other makes it IDLE, and the previous error is cleared on every edit.
            target.viewModel.submitButtonState.onNext(if (r.isEmpty()) RequestState.INVISIBLE else RequestState.IDLE)
            target.binding.smsAddBankInputLayout.error = null
        }
    }

    private class SubmitStateConsumer(private val target: AddBankSmsFragment) : Consumer<RequestState> {
        override fun accept(it: RequestState) {
            // As SmsCodeFormConsumer's case 0 does: the button mirrors the request state.
            target.binding.submitBankButton.state = it
        }
    }

    private class SubmitCodeResultConsumer(private val target: AddBankSmsFragment) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            // As SmsCodeFormConsumer's case 2 does: only false shows the wrong-code error, without
            // the error icon.
            if (!t) {
                target.binding.smsAddBankInputLayout.error = target.getString(R.string.bank_add_sms_code_error)
                target.binding.smsAddBankInputLayout.errorIconDrawable = null
            }
        }
    }

    private class SubmitBankButtonClickConsumer(private val target: AddBankSmsFragment) : Consumer<Unit> {
        override fun accept(t: Unit) {
            // The button shows progress and the keyboard hides before the code is submitted;
            // SubmitStateConsumer then follows the view model's state.
            target.binding.submitBankButton.state = RequestState.LOADING
            target.binding.smsAddBankInputField.hideKeyboard()
            // A null text becomes an empty string, so confirmCode always gets a non-null code.
            target.viewModel.confirmCode(target.binding.smsAddBankInputField.text?.toString().orEmpty())
        }
    }
}
