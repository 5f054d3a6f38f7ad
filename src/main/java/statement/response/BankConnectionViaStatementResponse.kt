/*
 * Gson response shape for a bank connection made through a statement, carrying the connected bank,
 * the account, the status and two messages.
 */
package statement.response

import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so the JSON keys stay fixed even if the
 * properties are renamed.
 */
data class BankConnectionViaStatementResponse(
    @SerializedName("connectedBankId")
    val connectedBankId: String,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("status")
    val status: BankConnectWithStatementStatus,
    @SerializedName("message")
    val message: String,
    @SerializedName("additionalMessage")
    val additionalMessage: String
)
