package search

import com.google.gson.annotations.SerializedName

/**
 * The type parameter is accepted but not stored, so the serialized "type" field stays null
 * whatever is passed.
 */
class SearchFilter(
    @SerializedName("query") private val query: String?,
    @SerializedName("status") private val status: Array<String>?,
    type: String?,
    @SerializedName("count") private val count: Int
) {
    // The constructor's type argument is not stored; the field always stays null
    @SerializedName("type")
    private val type: String? = null
}
