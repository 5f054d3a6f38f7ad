/*
 * Shows a bottom sheet of payment methods passed in as enum ordinals and reports the chosen one
 * back. The caller stores an integer list under OPTIONS_ARG. onViewCreated maps that list to menu
 * items and fills the recycler view. On a tap, it sets a fragment result holding the picked
 * ordinal, then dismisses.
 */
package app.billing.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.internal.o_2
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem

import app.binding.BindingInflaters
import app.menu.MenuAdapter

class AccountPayOptionsFragment : BottomSheetDialogFragment() {

    private val binding by o_2.v(
        this, AccountPayOptionsBindingFactory(), BindingInflaters.onDestroy
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(R.layout.bottom_menu_account_pay_options_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each integer indexes PaymentMethodMenuItem.values(), so a list of [0, 2] yields the
        // first and third constants; an index outside the enum throws.
        val options = requireArguments().getIntegerArrayList(OPTIONS_ARG)?.map {
            PaymentMethodMenuItem.values()[it]
        }

        // With no list or an empty one there is nothing to pick, so the sheet closes at once.
        if (options.isNullOrEmpty()) {
            dismiss()
            return
        }

        binding.accountPayOptionsRecyclerView.adapter = MenuAdapter<PaymentMethodMenuItem>(options, {
            this@AccountPayOptionsFragment.setFragmentResult(
                ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY,
                bundleOf(ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY_RESULT to it.ordinal)
            )

            dismiss()
        }, 2)
    }

    companion object {
        const val OPTIONS_ARG = "OPTIONS"
        const val ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY = "ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY"
        const val ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY_RESULT = "ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT"
    }
}
