package dadata

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Five name variants; any may be null independently, so callers need their own fallback order.
 */
data class DaDataCompanyName (
    @JsonFieldName("full_with_opf")
    val fullWithOpf: String?,
    @JsonFieldName("short_with_opf")
    val shortWithOpf: String?,
    @JsonFieldName("latin")
    val latin: String?,
    @JsonFieldName("full")
    val full: String?,
    @JsonFieldName("short")
    val short: String?,
)
