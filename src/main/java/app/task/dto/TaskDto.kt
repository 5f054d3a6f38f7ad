/*
 * Gson model of one task in the task list response, with @SerializedName tying each property to
 * its JSON key. Gson creates objects without running the Kotlin constructor, so the non-null types
 * are not enforced: a missing id, title or payment still arrives as null. Dates are kept as raw
 * strings.
 */
package app.task.dto

import com.teldevex.vtb.domain.entity.task.TaskPayment
import com.teldevex.vtb.domain.enumerations.task.TaskPriority
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.google.gson.annotations.SerializedName
import statement.model.Money

data class TaskDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("priority")
    val priority: TaskPriority?,
    @SerializedName("title")
    val title: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("taskStatus")
    val taskStatus: TaskStatus,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("type")
    val type: TaskType,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("amount")
    val amount: Money?,
    @SerializedName("completionDate")
    val completionDate: String?,
    @SerializedName("previewImage")
    val previewImage: String?,
    @SerializedName("callToAction")
    val callToAction: TaskCallToActionDto?,
    @SerializedName("payment")
    val payment: TaskPayment
)
