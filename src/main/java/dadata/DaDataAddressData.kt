package dadata

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds one field, "otkmo"; JSON key and property name are spelled the same.
 */
data class DaDataAddressData (
    @JsonFieldName("otkmo")
    val otkmo: String?,
)
