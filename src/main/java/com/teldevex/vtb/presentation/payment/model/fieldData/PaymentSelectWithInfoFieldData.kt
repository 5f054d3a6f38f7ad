/*
 * Describes selector fields that come with explanatory text: besides title, position, options and
 * default, each entry carries a description resource, a list of item descriptions and an optional
 * hint.
 */
package com.teldevex.vtb.presentation.payment.model.fieldData

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.RevenueCodeTypeChip
import menuitem.EditableItem

/**
 * isEditable has a default but comes before parameters that have none, so an entry written with
 * positional arguments must still pass it, as REVENUE_TYPE_CODE does.
 */
enum class PaymentSelectWithInfoFieldData(
    @StringRes override val titleRes: Int,
    override val position: Int,
    override var isEditable: Boolean = true,
    val optionsArray: Array<out ChipTitled>,
    val defaultOptionIndex: Int?,
    @StringRes val descriptionResId: Int,
    val descriptionItemsResIds: List<Int>,
    @StringRes val hint: Int? = null
) : EditableItem {

    /**
     * defaultOptionIndex is null here, while the other selector and chip fields name a default
     * index. The five description items are the code 1, 2, 3 and no-code texts followed by an
     * additional-info text.
     */
    REVENUE_TYPE_CODE(
        R.string.payment_revenue_code_title,
        0,
        true,
        RevenueCodeTypeChip.values(),
        null,
        R.string.payment_revenue_description,
        listOf(
            R.string.payment_revenue_code_1_description,
            R.string.payment_revenue_code_2_description,
            R.string.payment_revenue_code_3_description,
            R.string.payment_revenue_no_code_description,
            R.string.payment_revenue_additional_info
        ),
        R.string.payment_revenue_code_hint
    ),
}
