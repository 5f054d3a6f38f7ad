package dadata

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Type and code are Int, so numeric codes lose leading zeros.
 */
data class DaDataCompanyOpf (
    @JsonFieldName("type")
    val type: Int?,
    @JsonFieldName("code")
    val code: Int?,
    @JsonFieldName("full")
    val full: String?,
    @JsonFieldName("short")
    val short: String?,
)
