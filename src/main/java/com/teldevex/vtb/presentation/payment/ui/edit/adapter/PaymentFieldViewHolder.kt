/*
 * Sets one bind contract so the adapter can fill any field row with a single call, whatever the
 * field type. The value passed in has already been resolved by the adapter.
 */
package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import menuitem.EditableItem

abstract class PaymentFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(
        item: EditableItem,
        value: Any?,
        errorResId: Int?,
        onChipChecked: (PaymentChipFieldData, Int) -> Unit,
        isEnabled: Boolean
    )
}
