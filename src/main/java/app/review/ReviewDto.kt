package app.review

import com.google.gson.annotations.SerializedName

/**
 * Body of v3 review/create: backlash marks a complaint, details holds its text (empty for a like).
 */
data class ReviewDto(
    @SerializedName("backlash")
    val backlash: Boolean,
    @SerializedName("details")
    val details: String
)
