/*
 * A date heading entry in the task list, whose type is always DATE.
 */
package app.tasks.model

import com.teldevex.vtb.presentation.tasks.model.tasksAdapter.DateAndTaskType

data class DateUiModel(val title: String) : TaskListItem {
    override val type: DateAndTaskType
        get() = DateAndTaskType.DATE
}
