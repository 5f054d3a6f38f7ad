/*
 * Gson mapping of the nested "management" object: name, post and "disqualified", all nullable
 * strings.
 */
package dadata

import com.google.gson.annotations.SerializedName

data class DaDataCompanyManagement (

    @SerializedName("name")
    val name: String?,

    @SerializedName("post")
    val post: String?,

    @SerializedName("disqualified")
    val disqualified: String?,
)
