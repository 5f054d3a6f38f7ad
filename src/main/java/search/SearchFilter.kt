/*
 * Carries search parameters for Gson under their SerializedName keys, with type passed through the
 * constructor into a field declared in the body.
 */
package search

import com.google.gson.annotations.SerializedName

class SearchFilter(
    @SerializedName("query") private val query: String?,
    @SerializedName("status") private val status: Array<String>?,
    type: String?,
    @SerializedName("count") private val count: Int
) {
    @SerializedName("type")
    private val type: String? = type
}
