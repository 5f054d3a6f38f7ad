package dadata

import json.JsonFieldName

/**
 * Holds one field, "otkmo"; JSON key and property name are spelled the same.
 */
data class DaDataAddressData (
    @JsonFieldName("otkmo")
    val otkmo: String?,
)
