/*
 * Serializable bank reference. connectedBankId may be null, while bankType and accountId are
 * required.
 */
package app.requisites2

import com.teldevex.vtb.domain.enumerations.bank.BankType
import java.io.Serializable

data class RequisitesBankInfo(val bankType: BankType, val connectedBankId: String?, val accountId: String) : Serializable
