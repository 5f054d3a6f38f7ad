package app.story

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped story card: id, image reference, background, title, and optional subtitle read from
 * JSON.
 */
data class StoryDto(
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("background") val background: ImageBackgroundDto,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?
)
