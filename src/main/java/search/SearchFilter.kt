package search

import com.google.gson.annotations.SerializedName as b_2

/**
 * The type parameter is accepted but not stored, so the serialized "type" field stays null
 * whatever is passed.
 */
class SearchFilter(
    @b_2("query") private val query: String?,
    @b_2("status") private val status: Array<String>?,
    type: String?,
    @b_2("count") private val count: Int
) {
    // The constructor's type argument is not stored; the field always stays null
    @b_2("type")
    private val type: String? = null
}
