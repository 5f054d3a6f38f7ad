/*
 * Holds one bank record that Gson builds from JSON, with each property bound to its snake_case key
 * through @SerializedName on the backing field. The opf, name, state and address entries are
 * parsed into the nested types declared for them.
 */
package dadata.bank

import dadata.common.Address
import dadata.common.BankStatus2
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection without calling this constructor, so the non-null types here are
 * not checked during parsing.
 */
data class DaDataBank(
        @field:SerializedName("opf") val opf: DaDataBankOpf?,

        @field:SerializedName("name") val name: DaDataBankName,

        @field:SerializedName("bic") val bic: String,

        @field:SerializedName("swift") val swift: String?,

        //ИНН
        @field:SerializedName("inn") val inn: String?,

        //КПП
        @field:SerializedName("kpp") val kpp: String?,

        @field:SerializedName("okpo") val okpo: String?,

        @field:SerializedName("correspondent_account") val correspondentAccount: String?,

        @field:SerializedName("registration_number") val registrationNumber: String?,

        @field:SerializedName("payment_city") val paymentCity: String?,

        @field:SerializedName("state") val state: BankStatus2,

        @field:SerializedName("rkc") val rkc: String?,

        @field:SerializedName("address") val address: Address,

        @field:SerializedName("phones") val phones: String?
)
