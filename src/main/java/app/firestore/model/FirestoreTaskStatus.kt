/*
 * Holds a task id and TaskStatus, an optional message, and the task's TaskPayment, which is
 * required.
 */
package app.firestore.model

import com.teldevex.vtb.domain.entity.task.TaskPayment
import com.teldevex.vtb.domain.enumerations.task.TaskStatus

data class FirestoreTaskStatus(
    val id: String,
    val message: String?,
    val status: TaskStatus,
    val payment: TaskPayment
)
