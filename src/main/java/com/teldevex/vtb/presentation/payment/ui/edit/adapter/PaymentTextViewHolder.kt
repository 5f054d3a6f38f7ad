/*
 * Binds a text field row with a hint from the field's title, the selected value as text and an
 * optional error message. A click on the edit text reports the adapter position only while the
 * field is editable. Each bind sets the text and the error again, so nothing is left over from a
 * recycled row.
 */
package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import android.view.ViewGroup
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chip.ChipTitled
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.ViewHolderPaymentEditTextBinding
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import menuitem.EditableItem
import app.ui.callbacks.DialogUtils

class PaymentTextViewHolder(
    parent: ViewGroup,
    private val onClick: (Int) -> Unit
) : PaymentFieldViewHolder(
    DialogUtils.inflate(parent, R.layout.view_holder_payment_edit_text, false)
) {

    private val binding by viewBinding(ViewHolderPaymentEditTextBinding::bind)

    override fun bind(
        item: EditableItem,
        value: Any?,
        errorResId: Int?,
        onChipChecked: (PaymentChipFieldData, Int) -> Unit,
        isEnabled: Boolean
    ) {
        // A null value becomes an empty string, and a ChipTitled option shows its string resource;
        // anything else uses toString. For example, a resolved selector option that is ChipTitled
        // shows its title.
        val chipValue = when (value) {
            null -> ""
            is ChipTitled -> itemView.context.getString(value.chipTitleRes)
            else -> value.toString()
        }

        binding.paymentTextInputLayout.isEnabled = isEnabled
        // The listener is on the edit text itself, so taps on the field open it.
        binding.paymentEditText.setOnClickListener { if (isEnabled) onClick(adapterPosition) }
        binding.paymentTextInputLayout.hint = itemView.context.getString(item.titleRes)
        binding.paymentEditText.setText(chipValue, TextView.BufferType.NORMAL)
        // With no error resource the error is set to an empty string, which clears an error left
        // by an earlier bind.
        binding.paymentTextInputLayout.error = errorResId?.let { itemView.context.getString(it) }.orEmpty()
    }
}
