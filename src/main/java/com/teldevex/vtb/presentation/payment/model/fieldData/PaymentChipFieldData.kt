/*
 * Describes form fields shown as a chip group, each giving a title, the options offered, an
 * optional default option index, a place in the form and whether it can be edited.
 */
package com.teldevex.vtb.presentation.payment.model.fieldData

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.NdsChip
import menuitem.EditableItem

enum class PaymentChipFieldData(
    @StringRes override val titleRes: Int,
    val optionsArray: Array<out ChipTitled>,
    val defaultOptionIndex: Int?,
    override val position: Int,
    override var isEditable: Boolean
) : EditableItem {
    /**
     * The default resolves to NdsChip.TWENTY. Position 9 puts this field between
     * PaymentTextFieldData.PURPOSE (8) and KBK (10).
     */
    VALUE_ADDED_TAX(
        R.string.task_payment_item_vat_title,
        NdsChip.values(),
        NdsChip.TWENTY.ordinal,
        9,
        true
    )
}
