package dadata

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Name, post and disqualified are all nullable strings read by exact key.
 */
data class DaDataCompanyManagement (

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("post")
    val post: String?,

    @JsonFieldName("disqualified")
    val disqualified: String?,
)
