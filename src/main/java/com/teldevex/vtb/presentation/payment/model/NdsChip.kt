/*
 * Lists the VAT rate options, each carrying only its title string resource.
 */
package com.teldevex.vtb.presentation.payment.model

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R

/**
 * PaymentChipFieldData.VALUE_ADDED_TAX takes its default from TWENTY's ordinal, 3, so the entry
 * order fixes that index.
 */
enum class NdsChip(@StringRes override val chipTitleRes: Int) : ChipTitled {
    NOT(R.string.task_payment_item_vat_value_not),
    ZERO(R.string.task_payment_item_vat_value_0),
    TEN(R.string.task_payment_item_vat_value_10),
    TWENTY(R.string.task_payment_item_vat_value_20)
}
