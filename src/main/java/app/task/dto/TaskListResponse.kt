package app.task.dto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * urgentTaskList may be absent, while taskList is required.
 */
data class TaskListResponse(
    @JsonFieldName("taskList")
    val taskList: List<TaskDto>,
    @JsonFieldName("urgentTaskList")
    val urgentTaskList: List<TaskDto>?
)
