package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Receiver details; inn and kpp are nullable, while account number, BIC and correspondent account
 * are required strings.
 */
data class PaymentReceiverInfoDto(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("inn")
    val inn: String?,
    @field:SerializedName("kpp")
    val kpp: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("bankBic")
    val bankBic: String,
    @field:SerializedName("bankCorrNumber")
    val bankCorrNumber: String
)
