/*
 * Shows a bottom sheet saying the bank session must be updated, and reports confirmation to
 * whoever listens on BankViewModel's session-expired key. onViewCreated subscribes to debounced
 * clicks on the single button and hands the subscription to addDisposable. A click publishes true
 * under that key and then dismisses the sheet.
 */
package app.bank2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.ButtonLayoutBinding
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R

class UpdateSessionDialog : BaseBottomSheetDialog() {

    private val binding by viewBinding(UpdateSessionDialogBindingFactory())

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.bottom_dialog_update_session, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Errors from the click stream are only printed and do not dismiss the sheet.
            addDisposable(
                button.debouncedClicks().subscribe(
                    { dismissWithResult() },
                    { error -> error.printStackTrace() }
                )
            )
        }
    }

    private fun dismissWithResult() {
        // The result is always true. The listener learns only that the button was pressed, not
        // which bank or session was meant.
        setFragmentResult(BankViewModel.BANK_SESSION_EXPIRED_REQUEST_KEY, bundleOf(BankViewModel.BANK_SESSION_EXPIRED_REQUEST_RESULT to true))
        dismiss()
    }

    /**
     * Binds the view already inflated by onCreateView; requireView throws if the binding is read
     * before onViewCreated.
     */
    private class UpdateSessionDialogBindingFactory : (Fragment) -> ButtonLayoutBinding {
        override fun invoke(fragment: Fragment): ButtonLayoutBinding {
            return ButtonLayoutBinding.bind(fragment.requireView())
        }
    }
}
