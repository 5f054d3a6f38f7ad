/*
 * A list row inflated from view_holder_check_service without attaching it to the parent. It
 * exposes its binding, its tax mapper and its click callback for the adapter to use when binding.
 */
package billcheck

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.payment.nds.NdsToChipMapper

import by.kirich1409.viewbindingdelegate.viewBinding

import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.ViewHolderCheckServiceBinding

import extensions.inflate
import extensions.setupInput

internal class CheckServiceViewHolder(
    parent: ViewGroup,
    val onClick: (Long) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_check_service, false)) {

    val binding by viewBinding(ViewHolderCheckServiceBinding::bind)
    /**
     * The adapter uses this mapper to turn each service's tax value into the text shown.
     */
    val formatter = NdsToChipMapper()
    /**
     * The five fields are set up once, when the row is created, so rebinding only changes their
     * text.
     */
    init {
        binding.checkTitleEditText.setupInput()
        binding.checkAmountEditText.setupInput()
        binding.checkUnitEditText.setupInput()
        binding.checkPriceEditText.setupInput()
        binding.checkTaxEditText.setupInput()
    }
}
