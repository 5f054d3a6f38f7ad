/*
 * A common contract for bank card UI models, in which only sessionIsActive is mutable and
 * nullable.
 */
package app.bankcard

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

interface BankCardUiModel {
    val bankStatus: BankStatus
    val bankId: String
    val showRefreshButton: Boolean
    var sessionIsActive: Boolean?
    val canMakePayments: Boolean
    val bankType: BankType
}
