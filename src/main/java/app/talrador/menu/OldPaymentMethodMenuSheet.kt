/*
 * A bottom sheet that lists old payment-method options and reports the chosen one through the
 * fragment result API. newInstance stores the options as enum ordinals in the arguments.
 * onViewCreated maps the ordinals back to items and hands them to MenuAdapter. A tap sends the
 * picked item's ordinal under ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY and then dismisses the
 * sheet. The listener turns that ordinal back into an item through
 * OldPaymentMethodMenuItem.values().
 */
package app.talrador.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.menu.MenuAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldBottomMenuAccountPayOptionsFragmentBinding
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem

class OldPaymentMethodMenuSheet : BottomSheetDialogFragment() {

    companion object{
        fun newInstance(options: List<OldPaymentMethodMenuItem>): OldPaymentMethodMenuSheet {
            return OldPaymentMethodMenuSheet().apply {
                // Ordinals are stored because a list of Int fits in a Bundle. Reordering the enum
                // changes which item a stored ordinal means.
                arguments = bundleOf(
                    "OPTIONS" to ArrayList(options.map { it.ordinal }),
                )
            }
        }
    }
    private val binding by viewBinding(OldBottomMenuAccountPayOptionsFragmentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.old_bottom_menu_account_pay_options_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options = requireArguments().getIntegerArrayList("OPTIONS")?.map { OldPaymentMethodMenuItem.values()[it] }

        // If the arguments hold no options list or an empty one, the sheet closes itself at once
        // instead of showing an empty menu.
        if (options.isNullOrEmpty()) {
            dismiss()
        } else {
            // The cast assumes MenuAdapter passes back one of the OldPaymentMethodMenuItem options
            // it was given.
            val adapter = MenuAdapter(options, {

                setFragmentResult(
                    "ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY",
                    bundleOf("ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT" to (it as OldPaymentMethodMenuItem).ordinal),
                )

                // Dismissing right after setFragmentResult closes the sheet as soon as a choice
                // has been reported.
                dismiss()
            }, MenuAdapter.OLD_TYPE_PAYMENT)

            binding.accountPayOptionsRecyclerView.adapter = adapter
        }
    }

}
