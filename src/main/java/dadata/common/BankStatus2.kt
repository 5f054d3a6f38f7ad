package dadata.common

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * DaData "state" block of a party or bank: status (ACTIVE, LIQUIDATING, LIQUIDATED...) and dates
 * in epoch milliseconds.
 */
data class BankStatus2(
    @field:JsonFieldName("status") val status: String?,
    @field:JsonFieldName("actuality_date") val actualityDate: Long?,
    @field:JsonFieldName("registration_date") val registrationDate: Long?,
    @field:JsonFieldName("liquidation_date") val liquidationDate: Long?,
)
