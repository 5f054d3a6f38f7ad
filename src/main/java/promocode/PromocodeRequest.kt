package promocode

import com.google.gson.annotations.SerializedName

/**
 * Request body whose title and inn fields Gson serializes under those names.
 */
data class PromocodeRequestDto(
  @field:SerializedName("title")
  private val title: String,
  @field:SerializedName("inn")
  private val inn: String
)
