package promocode

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Request body whose two fields are serialized under the JSON names given in the annotations.
 */
data class PromocodeRequestDto(
  @field:JsonFieldName("title")
  private val title: String,
  @field:JsonFieldName("inn")
  private val inn: String
)
