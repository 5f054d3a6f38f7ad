/*
 * Shows a bottom sheet for entering a promo code, with its state kept in the activity's shared
 * SettingsViewModel. Text edits write the code into the view model and push the submit button's
 * state. Taps call sendPromoCode, and the view model answers through promoCodeSentState with an
 * error text or through hideDialog to close. onDismiss resets the button state so the next sheet
 * starts disabled.
 */
package app.promo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.showKeyboard
import app.core.debouncedClicks
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.presentation.main.databinding.BottomFragmentSettingsPromoCodeBinding
import com.teldevex.vtb.presentation.main.settings.main.viewmodel.SettingsViewModel
import io.reactivex.internal.functions.Functions
import org.koin.core.component.KoinComponent

class PromoCodeFragment : BaseBottomSheetDialog(), KoinComponent {

    val binding by viewBinding(BottomFragmentSettingsPromoCodeBinding::bind)

    /**
     * The view model is scoped to the activity, so entered text and button state outlive this
     * sheet and are shared with the activity's other fragments.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_fragment_settings_promo_code, container, false)
        // Adjust-resize makes the window shrink when the keyboard opens, so it does not cover the
        // field and button.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The shared view model would otherwise keep IDLE from this sheet, and the next sheet
        // would open with submit already enabled.
        viewModel.submitButtonState.onNext(RequestState.INACTIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnApplyWindowInsetsListener(ImePaddingListener(this))
        // Focus is requested before showKeyboard so the keyboard opens for this field.
        binding.inputCodeField.requestFocus()

        binding.inputCodeField.showKeyboard()
    }

    override fun onResumeInit() {
        // textChanges emits the current text on subscribe; skip(1) drops it, so only real edits
        // update the view model. For example, "ABC123" (6 chars) gives IDLE and "ABC12" (5) gives
        // INACTIVE.
        addDisposable(
            binding.inputCodeField.textChanges()
                .skip(1)
                .subscribe(
                    {
                        viewModel.enteredPromoCode = it.toString()
                        // More than 5 characters enable submit; any edit clears the last attempt's error.
                        viewModel.submitButtonState.onNext(if (it.length > 5) RequestState.IDLE else RequestState.INACTIVE)
                        binding.inputCodeField.error = null
                    },
                    Functions.ON_ERROR_MISSING
                )
        )
        // A refused code comes back with the server's message, shown under the field; the sheet
        // stays open for another try.
        addDisposable(
            viewModel.promoCodeSentState
                .subscribe(
                    { binding.inputCodeField.error = it },
                    { it.printStackTrace() }
                )
        )
        // Debounced clicks keep a quick double tap from sending the same code twice.
        addDisposable(
            binding.codeSubmitButton.debouncedClicks()
                .subscribe(
                    { viewModel.sendPromoCode() },
                    Functions.ON_ERROR_MISSING
                )
        )
        // The button's look follows submitButtonState, which the text watcher, onDismiss and the
        // view model all push into.
        addDisposable(
            viewModel.submitButtonState
                .subscribe(
                    { binding.codeSubmitButton.state = it },
                    Functions.ON_ERROR_MISSING
                )
        )
        // hideDialog closes the sheet.
        addDisposable(
            viewModel.hideDialog
                .subscribe(
                    { dismiss() },
                    { it.printStackTrace() }
                )
        )
    }
}
