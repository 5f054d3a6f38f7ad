package app.story

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped two-color gradient, with both colors required as strings.
 */
data class StoryGradientDto(
    @SerializedName("color1") val color1: String,
    @SerializedName("color2") val color2: String
)
