package dadata.common

import com.google.gson.annotations.SerializedName

/**
 * DaData "state" block of a party or bank: status (ACTIVE, LIQUIDATING, LIQUIDATED...) and dates
 * in epoch milliseconds.
 */
data class BankStatus2(
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("actuality_date") val actualityDate: Long?,
    @field:SerializedName("registration_date") val registrationDate: Long?,
    @field:SerializedName("liquidation_date") val liquidationDate: Long?,
)
