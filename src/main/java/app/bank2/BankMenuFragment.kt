/*
 * Shows a bottom sheet listing bank menu actions and reports the tapped action back through the
 * fragment result API. The caller supplies the actions as a list of enum ordinals in the
 * arguments. onViewCreated maps those ordinals to BankMenuActionItem entries and fills a
 * MenuAdapter. A tap publishes the chosen item's ordinal and then dismisses the sheet.
 */
package app.bank2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.RecyclerLayoutBinding
import app.menu.MenuAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem

class BankMenuFragment: BottomSheetDialogFragment() {

    companion object {

        /**
         * Argument key for the list of action ordinals; the caller must supply it, since nothing
         * in this class writes it.
         */
        private const val KEY_OPTIONS = "OPTIONS"

    }

    private val binding by viewBinding(BankMenuBindingFactory())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_bank_menu_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each stored Int is an index into BankMenuActionItem.values(), so 1 maps to the second
        // declared item and a value outside the enum's range throws.
        val options = requireArguments().getIntegerArrayList(KEY_OPTIONS)
            ?.map { BankMenuActionItem.values()[it] }

        // A missing key or an empty list leaves nothing to show, so the sheet closes at once
        // instead of showing an empty list.
        if (options.isNullOrEmpty()) {
            dismiss()
            return
        }

        with(binding) {
            recyclerView.adapter = MenuAdapter(
                options, {
                // The listener casts the item back to BankMenuActionItem and sends only its
                // ordinal, so the receiver must index values() the same way.
                setFragmentResult(
                    "BANK_MENU_REQUEST_KEY",
                    bundleOf("BANK_MENU_REQUEST_RESULT" to (it as BankMenuActionItem).ordinal)
                )
                dismiss()
            }, MenuAdapter.TYPE_BANK)
            recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * requireView throws if the binding is first read before onViewCreated or after the view is
     * destroyed.
     */
    private class BankMenuBindingFactory: (Fragment) -> RecyclerLayoutBinding {
        override fun invoke(fragment: Fragment): RecyclerLayoutBinding {
            return RecyclerLayoutBinding.bind(fragment.requireView())
        }
    }

}
