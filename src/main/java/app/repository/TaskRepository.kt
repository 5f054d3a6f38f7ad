package app.repository

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import task.Tasks as TaskSections

/**
 * saveTask returns a BehaviorSubject, not the Single used by the other methods.
 */
interface TaskRepository
{
    fun fetchTasks(queryType: TaskFilter): Single<TaskSections>
    fun saveTask(profile: TaskSections): BehaviorSubject<TaskSections>
    fun isTaskDone(date: String): Single<Boolean>
    fun isTaskOverdue(date: String): Single<Boolean>
}
