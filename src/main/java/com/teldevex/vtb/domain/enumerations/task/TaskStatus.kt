/*
 * Lists task states as server strings.
 */
package com.teldevex.vtb.domain.enumerations.task

import com.google.gson.annotations.SerializedName

/**
 * Статус задачи, возвр. с сервера
 */
enum class TaskStatus(val value: String) {
    @SerializedName("active")
    ACTIVE("active"),

    /**
     * The constant name PROCESSING differs from its server string "inProgress".
     */
    @SerializedName("inProgress")
    PROCESSING("inProgress"),

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("deleted")
    DELETED("deleted");

    override fun toString() = value
}
