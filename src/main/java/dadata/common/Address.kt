package dadata.common

import dadata.DaDataAddressData
import com.google.gson.annotations.SerializedName

/**
 * DaData address block of a party or bank: the one-line address and its parts.
 */
data class Address(
    @field:SerializedName("value") val value: String?,
    @field:SerializedName("unrestricted_value") val unrestrictedValue: String?,
    @field:SerializedName("data") val data: DaDataAddressData?,
)
