/*
 * Holds the display data for one bank card showing an account: the bank's tint, background and
 * logos, the account id, amount, short and full numbers, title and payment system logo, plus the
 * fields shared through BankCardUiModel.
 */
package app.bankcard

import androidx.annotation.DrawableRes

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/**
 * Only sessionIsActive is a var, so it can change after the card is built; data-class equality
 * still compares it with every other field.
 */
data class BankCardAccountUiModel(
        override val bankId: String,
        val bankName: String,

        val isDarkTint: Boolean,
        @DrawableRes val backgroundColorRes: Int,

        @DrawableRes val bankLogoRes: Int,
        @DrawableRes val bankLogoRoundRes: Int,

        val accountId: String,
        val amount: String,
        val accountNumber: String,
        val accountNumberFull: String,
        val title: String,

        @DrawableRes val paymentSystemLogo: Int,

        val otherBankName: String?,
        override val bankStatus: BankStatus,
        override val bankType: BankType,
        override val canMakePayments: Boolean,
        override val showRefreshButton: Boolean,
        override var sessionIsActive: Boolean?
) : BankCardUiModel
