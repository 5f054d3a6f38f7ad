package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Receiver details; the payment form may leave any of them empty.
 */
data class PaymentReceiverInfoDto(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("inn")
    val inn: String?,
    @field:SerializedName("kpp")
    val kpp: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String?,
    @field:SerializedName("bankBic")
    val bankBic: String?,
    @field:SerializedName("bankCorrNumber")
    val bankCorrNumber: String?
)
