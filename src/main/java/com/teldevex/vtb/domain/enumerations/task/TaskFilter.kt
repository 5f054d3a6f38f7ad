package com.teldevex.vtb.domain.enumerations.task

/**
 * Which task list to request (`task/list?taskFilter=`); the query carries toString(), the server string.
 */
enum class TaskFilter(val value: String) {
    /**
     * value is lowercase, while name() still returns "ACTIVE"; use toString() or value.
     */
    ACTIVE("active"),
    ARCHIVED("archived");

    override fun toString() = value
}
