package dadata.common

import dadata.DaDataAddressData
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * DaData address block of a party or bank: the one-line address and its parts.
 */
data class Address(
    @field:JsonFieldName("value") val value: String?,
    @field:JsonFieldName("unrestricted_value") val unrestrictedValue: String?,
    @field:JsonFieldName("data") val data: DaDataAddressData?,
)
