package com.teldevex.vtb.presentation.billing.menuPaymentMethod.model

import com.teldevex.vtb.R

/**
 * Ways to pay for the account, each with an icon and a title; the menu sends the chosen entry's
 * ordinal, so the order of the values is part of the contract.
 */
enum class PaymentMethodMenuItem(@androidx.annotation.DrawableRes val iconRes: Int, @androidx.annotation.StringRes val titleRes: Int) {
    /**
     * CARD is ordinal 0 and REQUISITES is ordinal 1; a new entry belongs after these to keep both
     * values.
     */
    CARD(R.drawable.ic_item_card_32, R.string.account_pay_option_card_title),
    REQUISITES(R.drawable.ic_item_requisites_32, R.string.account_pay_option_requisites_title)
}
