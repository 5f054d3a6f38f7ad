package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import com.google.android.material.chip.ChipGroup
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData

/**
 * Passes the checked chip of a chip row on to the edit screen: the chip's id is its option index
 * (EnumChipGroup numbers the chips so). Nothing is passed while the row is not editable, nor when
 * the check is cleared (-1).
 */
class ChipCheckedListener(
    private val isEnabled: Boolean,
    private val onChipChecked: (PaymentChipFieldData, Int) -> Unit,
    private val item: PaymentChipFieldData
) : ChipGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // isEnabled is fixed at construction, so a row whose editability changes needs a new
        // listener before the change takes effect.
        if (isEnabled && checkedId != -1) {
            onChipChecked(item, checkedId)
        }
    }
}
