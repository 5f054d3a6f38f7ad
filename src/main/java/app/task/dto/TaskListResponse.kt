/*
 * Task list payload: regular tasks plus a nullable list of urgent tasks.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class TaskListResponse(
    @SerializedName("taskList")
    val taskList: List<TaskDto>,
    @SerializedName("urgentTaskList")
    val urgentTaskList: List<TaskDto>?
)
