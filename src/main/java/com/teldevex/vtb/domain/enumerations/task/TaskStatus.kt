package com.teldevex.vtb.domain.enumerations.task

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Статус задачи, возвр. с сервера
 */
enum class TaskStatus(val value: String) {
    @JsonFieldName("active")
    ACTIVE("active"),

    /**
     * PROCESSING is written as "inProgress" on the wire, not "processing".
     */
    @JsonFieldName("inProgress")
    PROCESSING("inProgress"),

    @JsonFieldName("completed")
    COMPLETED("completed"),

    @JsonFieldName("deleted")
    DELETED("deleted");

    /**
     * toString returns the server string.
     */
    override fun toString() = value
}
