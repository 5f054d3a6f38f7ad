package app.task.dto

import com.teldevex.vtb.domain.entity.task.TaskPayment
import com.teldevex.vtb.domain.enumerations.task.TaskPriority
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.google.gson.annotations.SerializedName as JsonFieldName
import statement.model.Money

/**
 * Task as received in JSON. Dates stay raw strings, and any parsing happens outside this class.
 */
data class TaskDto(
    @JsonFieldName("id")
    val id: String,
    @JsonFieldName("priority")
    val priority: TaskPriority?,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("shortDescription")
    val shortDescription: String,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("taskStatus")
    val taskStatus: TaskStatus,
    @JsonFieldName("creationDate")
    val creationDate: String,
    @JsonFieldName("type")
    val type: TaskType,
    @JsonFieldName("dueDate")
    val dueDate: String?,
    @JsonFieldName("amount")
    val amount: Money?,
    @JsonFieldName("completionDate")
    val completionDate: String?,
    @JsonFieldName("previewImage")
    val previewImage: String?,
    @JsonFieldName("callToAction")
    val callToAction: TaskCallToActionDto?,
    @JsonFieldName("payment")
    val payment: TaskPayment
)
