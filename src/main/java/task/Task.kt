/*
 * Holds one task's data, with a due date, completion date, image, call to action and payment that
 * may be null. Payment is the only field that can be reassigned. Java serialization needs every
 * non-null value held here to be serializable too.
 */
package task

import com.teldevex.vtb.domain.entity.task.TaskPayment
import com.teldevex.vtb.domain.enumerations.task.TaskPriority
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.domain.enumerations.task.TaskType
import java.io.Serializable
import java.time.ZonedDateTime
import statement.model.Money

data class Task(
    val taskId: String,
    val priority: TaskPriority,
    val title: String,
    val shortDescription: String,
    val description: String?,
    val taskStatus: TaskStatus,
    val creationDate: ZonedDateTime,
    val taskType: TaskType,
    val dueDate: ZonedDateTime?,
    val amount: Money,
    val completionDate: ZonedDateTime?,
    val previewImage: String?,
    val callToAction: TaskCallToAction?,
    var payment: TaskPayment?
) : Serializable
