/*
 * Common type for task list entries; type tells which kind each entry is.
 */
package app.tasks.model

import com.teldevex.vtb.presentation.tasks.model.tasksAdapter.DateAndTaskType

interface TaskListItem {
    val type: DateAndTaskType
}
