/*
 * Holds one task's data for the task list, with its type fixed to TASK so it stands apart from
 * DateUiModel headings in the same list.
 */
package app.tasks.model

import com.teldevex.vtb.domain.entity.task.TaskPayment
import com.teldevex.vtb.domain.enumerations.task.TaskPriority
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.teldevex.vtb.presentation.tasks.model.tasksAdapter.DateAndTaskType
import java.time.ZonedDateTime
import statement.model.Money
import task.TaskCallToAction as CallToAction

data class TaskUiModel(
    val id: String,
    val priority: TaskPriority,
    val title: String,
    val shortDescription: String,
    val description: String,
    val taskStatus: TaskStatus,
    val creationDate: ZonedDateTime,
    val taskType: TaskType,
    val dueDate: ZonedDateTime?,
    val amount: Money,
    val amountString: String,
    val completionDate: ZonedDateTime?,
    val previewImage: String?,
    val callToAction: CallToAction?,
    val payment: TaskPayment?,
) : TaskListItem {
    /**
     * This is a getter, not a constructor field, so type stays out of the generated equals,
     * hashCode, copy and toString.
     */
    override val type: DateAndTaskType
        get() = DateAndTaskType.TASK
}
