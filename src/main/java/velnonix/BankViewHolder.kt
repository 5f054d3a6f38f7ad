/*
 * Holds one bank account row, inflated from the bank selector layout through DialogUtils, and
 * exposes its binding, which a delegate resolves from the item view.
 */
package velnonix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import billingbindings.OldViewHolderTariffMenuBankSelectorBinding
import app.ui.callbacks.DialogUtils

class BankViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    DialogUtils.inflate(parent, R.layout.old_view_holder_tariff_menu_bank_selector, false)
) {
    val binding by viewBinding(OldViewHolderTariffMenuBankSelectorBinding::bind)
}
