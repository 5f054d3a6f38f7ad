/*
 * Lists the revenue type code options, each pairing a title resource, exposed through ChipTitled,
 * with a separate value resource.
 */
package com.teldevex.vtb.presentation.payment.model

import androidx.annotation.StringRes
import app.chip.ChipTitled
import com.teldevex.vtb.R

/**
 * PaymentSelectWithInfoFieldData.REVENUE_TYPE_CODE lists its description texts in this same order,
 * code 1 to 3 and then no code, followed by one extra additional-info item.
 */
enum class RevenueCodeTypeChip(
    @StringRes override val chipTitleRes: Int,
    @StringRes val chipValueRes: Int
) : ChipTitled {
    CODE_1(
        R.string.payment_revenue_code_1_title,
        R.string.payment_revenue_code_1_value
    ),
    CODE_2(
        R.string.payment_revenue_code_2_title,
        R.string.payment_revenue_code_2_value
    ),
    CODE_3(
        R.string.payment_revenue_code_3_title,
        R.string.payment_revenue_code_3_value
    ),
    NO_CODE(
        R.string.payment_revenue_no_code_title,
        R.string.payment_revenue_no_code_value
    )
}
