package app.review

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are private, so they are only written through serialization under the names given in
 * b_2.
 */
data class ReviewDTO(
    @field:b_2("backlash") private val backlash: Boolean,
    @field:b_2("details") private val message: String
)
