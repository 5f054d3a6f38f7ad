/*
 * Describes dropdown-style selector fields, each giving a title, the options offered, a default
 * option index, a place in the form and whether it can be edited.
 */
package com.teldevex.vtb.presentation.payment.model.fieldData

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.BasisChip
import menuitem.EditableItem

enum class PaymentSelectorFieldData(
    @StringRes override val titleRes: Int,
    val optionsArray: Array<out ChipTitled>,
    val defaultOptionIndex: Int?,
    override val position: Int,
    override var isEditable: Boolean
) : EditableItem {
    /**
     * Index 2 into BasisChip.values() is ZD. Position 12 puts this field after
     * PaymentTextFieldData.OKTMO (11) and before TAX_PERIOD (13).
     */
    PAYMENT_BASIS(
        R.string.task_payment_item_payment_basis_title,
        BasisChip.values(),
        2,
        12,
        true
    )
}
