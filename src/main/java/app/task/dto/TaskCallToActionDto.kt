/*
 * Gson model of a task's button label and link; either may be null.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TaskCallToActionDto(
    @SerializedName("buttonName")
    val buttonName: String?,
    @SerializedName("buttonUrl")
    val buttonUrl: String?
)
