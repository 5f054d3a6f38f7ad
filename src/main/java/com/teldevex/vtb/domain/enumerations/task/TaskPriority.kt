/*
 * Gson maps each priority to and from its lowercase JSON string, such as "high" for HIGH.
 */
package com.teldevex.vtb.domain.enumerations.task

import com.google.gson.annotations.SerializedName

/**
 * How urgent a task is.
 */
enum class TaskPriority {
    @SerializedName("low")
    LOW,

    @SerializedName("normal")
    NORMAL,

    @SerializedName("high")
    HIGH
}
