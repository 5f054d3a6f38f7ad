/*
 * Lists the three actions a task item can receive: click, delete and restore.
 */
package com.teldevex.vtb.presentation.tasks.model

enum class TaskAction {
    CLICK,
    DELETE,
    RESTORE
}
