package app.review

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so they are only written through serialization under the names given in
 * SerializedName.
 */
data class ReviewDTO(
    @field:SerializedName("backlash") private val backlash: Boolean,
    @field:SerializedName("details") private val message: String
)
