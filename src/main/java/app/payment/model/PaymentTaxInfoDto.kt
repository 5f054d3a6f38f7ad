/*
 * Gson-mapped tax fields that PaymentDetailsDto carries as taxInfo; each field goes under its own
 * JSON key, and only uin and tax109 may be null.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentTaxInfoDto(
    @field:SerializedName("tax101")
    val tax101: String,
    @field:SerializedName("tax104")
    val tax104: String,
    @field:SerializedName("tax105")
    val tax105: String,
    @field:SerializedName("tax106")
    val tax106: String,
    @field:SerializedName("tax107")
    val tax107: String,
    @field:SerializedName("uin")
    val uin: String? = null,
    @field:SerializedName("tax108")
    val tax108: String,
    @field:SerializedName("tax109")
    val tax109: String?
)
