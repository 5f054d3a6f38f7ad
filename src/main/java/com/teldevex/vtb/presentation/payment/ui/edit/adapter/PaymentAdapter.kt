/*
 * Shows a payment form's fields as a RecyclerView list and turns each field's stored selection
 * into something its row can display. The field's class picks a FieldType, and the FieldType's
 * ordinal picks the row holder in onCreateViewHolder. onBindViewHolder joins the item, its entry
 * in selectedValues and its entry in errorResIds, then hands all three to one bind call. Row
 * clicks report an adapter position through onItemClick, and chip changes go back through
 * onChipChecked.
 */
package com.teldevex.vtb.presentation.payment.ui.edit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import menuitem.EditableItem

class PaymentAdapter(
    private val onItemClick: (Int) -> Unit,
    private val onChipChecked: (PaymentChipFieldData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant's ordinal is used as the RecyclerView view type. getItemViewType returns it,
     * and onCreateViewHolder indexes values() with it, so both always agree on the numbering.
     */
    enum class FieldType {
        TEXT_TYPE,
        CHIP_TYPE,
        SELECTOR_TYPE
    }

    /**
     * The adapter sends no change notice when this list is edited, so the caller must notify after
     * changing it.
     */
    @JvmField
    val items = mutableListOf<EditableItem>()

    /**
     * Maps a field to its current value. Selector and select-with-info fields store an option
     * index here, and any other field's value is passed on as is.
     */
    @JvmField
    val selectedValues = mutableMapOf<EditableItem?, Any?>()
    /**
     * Holds a string resource id for each field; a field with no entry binds with a null error.
     */
    private val errorResIds = mutableMapOf<EditableItem, Int?>()

    /**
     * Replaces the error shown under each field: a field missing from [errors] shows none.
     */
    fun setErrors(errors: Map<EditableItem, Int>) {
        errorResIds.clear()
        errorResIds.putAll(errors)
        // Any row's error may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Branches are checked in order and the first match wins; any other item falls back to the
     * text row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PaymentSelectWithInfoFieldData -> FieldType.TEXT_TYPE.ordinal
            is PaymentTextFieldData -> FieldType.TEXT_TYPE.ordinal
            is PaymentChipFieldData -> FieldType.CHIP_TYPE.ordinal
            is PaymentSelectorFieldData -> FieldType.SELECTOR_TYPE.ordinal
            else -> FieldType.TEXT_TYPE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates PaymentFieldViewHolder
        // subclasses.
        val caseViewHolder = holder as PaymentFieldViewHolder
        val item = items[position]
        var selectedValue = selectedValues[item]
        // Selector fields keep the chosen option index; it is resolved to the option itself
        when (item) {
            is PaymentSelectorFieldData -> {
                // Example: no stored index and defaultOptionIndex 2 gives optionsArray[2]. If both
                // are null, the value stays null and the row shows nothing.
                val index = selectedValue as Int? ?: item.defaultOptionIndex
                selectedValue = index?.let { item.optionsArray[it] }
            }
            is PaymentSelectWithInfoFieldData -> {
                val index = selectedValue as Int? ?: item.defaultOptionIndex
                selectedValue = index?.let { item.optionsArray[it] }
            }
        }

        caseViewHolder.bind(
            item,
            selectedValue,
            errorResIds[item],
            onChipChecked,
            item.isEditable
        )
    }

    /**
     * SELECTOR_TYPE rows are given the text holder, which shows the chosen option as text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (FieldType.values()[viewType]) {
            FieldType.TEXT_TYPE -> PaymentTextViewHolder(parent, onItemClick)
            FieldType.CHIP_TYPE -> PaymentChipViewHolder(parent, onItemClick)
            FieldType.SELECTOR_TYPE -> PaymentTextViewHolder(parent, onItemClick)
        }
}
