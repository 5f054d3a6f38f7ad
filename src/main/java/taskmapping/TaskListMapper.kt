package taskmapping

import app.task.dto.TaskListResponse
import taskmappers.TaskMapper
import task.Tasks as TaskSections

/**
 * Maps a task list response to the task sections; a missing urgent list becomes an empty one.
 */
class TaskListMapper(@JvmField val taskMapper: TaskMapper = TaskMapper()) {

    /**
     * Each task goes through toTask, so one unreadable creationDate fails the whole response.
     */
    fun map(input: TaskListResponse): TaskSections = TaskSections(
        input.taskList.map(taskMapper::toTask),
        input.urgentTaskList?.map(taskMapper::toTask) ?: emptyList()
    )
}
