/*
 * Groups regular and urgent tasks; only taskList can be reassigned.
 */
package task

import java.io.Serializable

data class Tasks(var taskList: List<Task>, val urgentTaskList: List<Task>) : Serializable
