package dadata

import com.google.gson.annotations.SerializedName

/**
 * Holds one field, the address's OKTMO code, read from the key "oktmo".
 */
data class DaDataAddressData (
    @SerializedName("oktmo")
    val otkmo: String?,
)
