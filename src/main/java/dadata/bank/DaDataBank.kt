package dadata.bank

import dadata.common.Address
import dadata.common.BankStatus2
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Bank record mapped from JSON by field name; bic, name, state and address are non-null, so a
 * response lacking them cannot map to this type.
 */
data class DaDataBank(
        @field:JsonFieldName("opf") val opf: DaDataBankOpf?,

        @field:JsonFieldName("name") val name: DaDataBankName,

        @field:JsonFieldName("bic") val bic: String,

        @field:JsonFieldName("swift") val swift: String?,

        //ИНН
        @field:JsonFieldName("inn") val inn: String?,

        //КПП
        @field:JsonFieldName("kpp") val kpp: String?,

        @field:JsonFieldName("okpo") val okpo: String?,

        @field:JsonFieldName("correspondent_account") val correspondentAccount: String?,

        @field:JsonFieldName("registration_number") val registrationNumber: String?,

        @field:JsonFieldName("payment_city") val paymentCity: String?,

        @field:JsonFieldName("state") val state: BankStatus2,

        @field:JsonFieldName("rkc") val rkc: String?,

        @field:JsonFieldName("address") val address: Address,

        @field:JsonFieldName("phones") val phones: String?
)
