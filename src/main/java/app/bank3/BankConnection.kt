package app.bank3

import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable or defaulted, so a response with any field missing still produces an
 * object; callers must handle null.
 */
class BankConnection {

    @JsonFieldName("connectedBankId")
    var connectedBankId: String? = null


    @JsonFieldName("bankType")
    var bankType: BankType? = null


    @JsonFieldName("connected")
    var connected: Boolean? = null


    /**
     * The JSON key differs from the property name; renaming the property does not change the wire
     * key.
     */
    @JsonFieldName("bankConnectionStatusEnum")
    var bankConnectionStatus: BankConnectionStatus? = null


    @JsonFieldName("disconnectReason")
    var disconnectReason: DisconnectReason? = null


    @JsonFieldName("accountsList")
    var accountsList: List<AccountInfoDtoV3>? = null


    @JsonFieldName("canMakePayments")
    var canMakePayments: Boolean? = null


    @JsonFieldName("canRequestSms")
    var canRequestSms: Boolean? = null


    @JsonFieldName("bankName")
    var bankName: String? = null


    @JsonFieldName("bankAccessInfo")
    var bankAccessInfo: BankAccessInfoDtoV3? = null


    /**
     * Non-null flags default to false when absent, unlike the nullable Boolean fields above.
     */
    @JsonFieldName("showUpdateButton")
    var showUpdateButton = false

    @JsonFieldName("openApiAvailable")
    var openApiAvailable = false

    /**
     * Kept as the raw string received; no date parsing happens here.
     */
    @JsonFieldName("connectedBankUpdatedAt")
    var connectedBankUpdatedAt: String? = null

}
