package dadata

import com.google.gson.annotations.SerializedName

/**
 * Holds one field, "otkmo"; JSON key and property name are spelled the same.
 */
data class DaDataAddressData (
    @SerializedName("otkmo")
    val otkmo: String?,
)
