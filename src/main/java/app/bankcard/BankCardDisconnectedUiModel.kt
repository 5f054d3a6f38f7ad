package app.bankcard

import androidx.annotation.DrawableRes

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/**
 * Элемент, отображающий состояние отключения банка.
 */
data class BankCardDisconnectedUiModel(
        override val bankId: String,
        val bankName: String,

        val isDarkTint: Boolean,
        @DrawableRes val backgroundColorRes: Int,

        @DrawableRes val bankLogoRes: Int,
        @DrawableRes val bankLogoRoundRes: Int,

        val statusMessage: String,
        @DrawableRes val statusIcon: Int,

        val otherBankName: String?,
        override val bankStatus: BankStatus,
        override val bankType: BankType,
        override val canMakePayments: Boolean,
        override val showRefreshButton: Boolean,
        override var sessionIsActive: Boolean?
) : BankCardUiModel
