package app.bank2

import androidx.fragment.app.Fragment
import com.teldevex.vtb.presentation.banks.databinding.DialogBottomBankDeletionBinding

// Binds the deletion dialog layout from the fragment's view; throws if a required view is missing.
class BankDeletionBindingFactory : (Fragment) -> DialogBottomBankDeletionBinding {
    /**
     * requireView() throws if called before onCreateView returns or after the view is destroyed.
     */
    override fun invoke(fragment: Fragment): DialogBottomBankDeletionBinding =
        DialogBottomBankDeletionBinding.bind(fragment.requireView())
}
