package mapper

import app.tasks.model.DateUiModel
import app.tasks.model.TaskListItem
import app.tasks.model.TaskUiModel
import dateformatting.DateFormatter
import task.Task

/**
 * Turns archived tasks into the archive list's rows: the tasks, in the server's order, each run of
 * tasks completed (or, without a completion date, created) on the same day under one date header
 * written as day.month.year. Amounts are written as Money writes itself.
 */
class TaskUiMapper {

    private val dateFormatter = DateFormatter()

    fun mapArchiveTasksToUi(tasks: List<Task>): List<TaskListItem> {
        val rows = ArrayList<TaskListItem>()
        // lastDate starts null, so the first task always gets a header.
        var lastDate: String? = null
        tasks.forEach { task ->
            val date = dateFormatter.format(task.completionDate ?: task.creationDate)
            // Only neighbouring tasks share a header: dates A, B, A give three headers, so the
            // list must arrive ordered by that date.
            if (date != lastDate) {
                rows.add(DateUiModel(date))
                lastDate = date
            }
            rows.add(mapTaskToUi(task))
        }
        return rows
    }

    /**
     * A null description becomes an empty string. amountString is the amount's own toString.
     */
    fun mapTaskToUi(task: Task): TaskUiModel = TaskUiModel(
        id = task.taskId,
        priority = task.priority,
        title = task.title,
        shortDescription = task.shortDescription,
        description = task.description ?: "",
        taskStatus = task.taskStatus,
        creationDate = task.creationDate,
        taskType = task.taskType,
        dueDate = task.dueDate,
        amount = task.amount,
        amountString = task.amount.toString(),
        completionDate = task.completionDate,
        previewImage = task.previewImage,
        callToAction = task.callToAction,
        payment = task.payment
    )
}
