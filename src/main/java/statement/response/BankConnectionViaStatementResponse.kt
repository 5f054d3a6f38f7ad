package statement.response

import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property is bound to its JSON key by name, so renaming a property keeps the wire format.
 * All fields are non-null, so the payload must carry every key.
 */
data class BankConnectionViaStatementResponse(
    @JsonFieldName("connectedBankId")
    val connectedBankId: String,
    @JsonFieldName("accountId")
    val accountId: String,
    @JsonFieldName("status")
    val status: BankConnectWithStatementStatus,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("additionalMessage")
    val additionalMessage: String
)
