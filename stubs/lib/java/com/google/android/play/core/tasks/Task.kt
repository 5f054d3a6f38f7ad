// Stand-in for Play Core's tasks (part of the in-app review stand-in): a task that has finished with its result.
package com.google.android.play.core.tasks

class Task<out T> private constructor(val result: T) {

    /** Always true: the stand-in's tasks only finish with a result. */
    val isSuccessful: Boolean get() = true

    /** Runs [listener] at once: the task has finished. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    companion object {
        internal fun <T> completed(result: T) = Task(result)
    }
}

fun interface OnCompleteListener<in T> {
    fun onComplete(task: Task<T>)
}
