/*
 * Binds a chip field: a title plus a chip group over the field's options. The checked chip is the
 * stored index, or the field's default index when none is stored. Tapping the row reports its
 * adapter position only while the field is editable, and chip changes are handed to a
 * ChipCheckedListener built from the current item.
 */
package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.ViewHolderPaymentEditChipBinding
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import menuitem.EditableItem
import app.ui.callbacks.DialogUtils

class PaymentChipViewHolder(
    parent: ViewGroup,
    private val onClick: (Int) -> Unit
) : PaymentFieldViewHolder(
    DialogUtils.inflate(parent, R.layout.view_holder_payment_edit_chip, false)
) {

    private val binding by viewBinding(ViewHolderPaymentEditChipBinding::bind)

    override fun bind(
        item: EditableItem,
        value: Any?,
        errorResId: Int?,
        onChipChecked: (PaymentChipFieldData, Int) -> Unit,
        isEnabled: Boolean
    ) {
        item as PaymentChipFieldData
        // The adapter does not resolve chip fields, so this is the raw option index from
        // selectedValues.
        val chipValue = value as Int?

        itemView.setOnClickListener { if (isEnabled) onClick(adapterPosition) }
        binding.paymentListItemTitle.text = itemView.context.getString(item.titleRes)
        binding.paymentEnumChipView.setItems(item.optionsArray, chipValue ?: item.defaultOptionIndex)
        // The listener is rebuilt on each bind so it carries this row's item and enabled state.
        binding.paymentEnumChipView.setOnCheckedChangeListener(ChipCheckedListener(isEnabled, onChipChecked, item))
        binding.paymentEnumChipView.isEnabled = isEnabled
    }
}
