/*
 * Gson-mapped story background with a nullable color string and a nullable gradient.
 */
package app.story

import com.google.gson.annotations.SerializedName

data class ImageBackgroundDto(
    @SerializedName("color") val color: String?,
    @SerializedName("gradient") val gradient: StoryGradientDto?
)
