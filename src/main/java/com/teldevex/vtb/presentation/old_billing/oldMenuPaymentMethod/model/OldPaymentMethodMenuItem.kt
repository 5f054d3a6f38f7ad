/*
 * Lists the payment methods offered in the old billing menu, each pairing a drawable icon resource
 * with a string title resource for display.
 */
package com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model

import com.teldevex.vtb.R

/**
 * Payment method menu item.
 */
enum class OldPaymentMethodMenuItem(@androidx.annotation.DrawableRes val iconRes: Int, @androidx.annotation.StringRes val titleRes: Int) {
    GOOGLE_PAY(R.drawable.google_pay_mark, R.string.account_pay_option_google_pay_title),
    CARD(R.drawable.ic_item_card_32, R.string.account_pay_option_card_title),
    REQUISITES(R.drawable.ic_item_requisites_32, R.string.account_pay_option_requisites_title)
}
