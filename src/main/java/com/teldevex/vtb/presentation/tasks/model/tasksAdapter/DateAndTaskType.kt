/*
 * Defines two constants, DATE and TASK, that tell two kinds of item apart.
 */
package com.teldevex.vtb.presentation.tasks.model.tasksAdapter

enum class DateAndTaskType {
    DATE, TASK
}
