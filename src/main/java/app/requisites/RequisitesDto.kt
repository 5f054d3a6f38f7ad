/*
 * Requisites record in which only receiver is non-null. The other fields default to null, and a
 * default Gson instance leaves null fields out when serializing.
 */
package app.requisites

import com.google.gson.annotations.SerializedName

data class RequisitesDto(
    @SerializedName("receiver") var receiver: String,
    @SerializedName("accountNumber") var accountNumber: String? = null,
    @SerializedName("bik") var bik: String? = null,
    @SerializedName("bankName") var bankName: String? = null,
    @SerializedName("corrNumber") var corrNumber: String? = null,
    @SerializedName("inn") var inn: String? = null,
    @SerializedName("kpp") var kpp: String? = null
)
