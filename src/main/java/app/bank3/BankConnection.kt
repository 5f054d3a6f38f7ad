/*
 * Describes one connected bank as a mutable Gson-bound object. Its identity, status, accounts,
 * permissions and display flags arrive from JSON and can be reassigned afterwards.
 */
package app.bank3

import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason

import com.google.gson.annotations.SerializedName

class BankConnection {

    @SerializedName("connectedBankId")
    var connectedBankId: String? = null


    @SerializedName("bankType")
    var bankType: BankType? = null


    @SerializedName("connected")
    var connected: Boolean? = null


    /**
     * The JSON key carries an Enum suffix that the property name drops, so a rename must keep the
     * annotation value.
     */
    @SerializedName("bankConnectionStatusEnum")
    var bankConnectionStatus: BankConnectionStatus? = null


    @SerializedName("disconnectReason")
    var disconnectReason: DisconnectReason? = null


    @SerializedName("accountsList")
    var accountsList: List<AccountInfoDtoV3>? = null


    @SerializedName("canMakePayments")
    var canMakePayments: Boolean? = null


    @SerializedName("canRequestSms")
    var canRequestSms: Boolean? = null


    @SerializedName("bankName")
    var bankName: String? = null


    @SerializedName("bankAccessInfo")
    var bankAccessInfo: BankAccessInfoDtoV3? = null


    /**
     * This flag and the next are non-null and start as false, unlike the nullable fields above, so
     * a missing key leaves false rather than null.
     */
    @SerializedName("showUpdateButton")
    var showUpdateButton = false

    @SerializedName("openApiAvailable")
    var openApiAvailable = false

    @SerializedName("connectedBankUpdatedAt")
    var connectedBankUpdatedAt: String? = null

}
