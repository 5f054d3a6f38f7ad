/*
 * Holds an optional button label and link for a task.
 */
package task

import java.io.Serializable

data class TaskCallToAction(
    val buttonName: String?,
    val buttonUrl: String?
) : Serializable
