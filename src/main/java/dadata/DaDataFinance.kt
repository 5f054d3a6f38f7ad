package dadata

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every finance amount is a nullable string; callers must parse numbers themselves.
 */
data class DaDataFinance (
    @JsonFieldName("tax_system")
    val taxSystem: String?,
    @JsonFieldName("income")
    val income: String?,
    @JsonFieldName("expense")
    val expense: String?,
    @JsonFieldName("debt")
    val debt: String?,
    @JsonFieldName("penalty")
    val penalty: String?,
)
