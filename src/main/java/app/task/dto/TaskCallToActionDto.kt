package app.task.dto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are nullable, so a button can arrive without a name or URL.
 */
data class TaskCallToActionDto(
    @JsonFieldName("buttonName")
    val buttonName: String?,
    @JsonFieldName("buttonUrl")
    val buttonUrl: String?
)
