/*
 * Names the two task tabs as enum values: active and urgent.
 */
package com.teldevex.vtb.presentation.tasks.model

enum class TaskTabType {
    ACTIVE,
    URGENT
}
