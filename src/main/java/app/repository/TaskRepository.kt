package app.repository

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.Single as m_2
import task.Tasks as TaskSections

/**
 * saveTask returns ln.a_2, not the qm type used by the other methods.
 */
interface TaskRepository
{
    fun fetchTasks(queryType: TaskFilter): m_2<TaskSections>
    fun saveTask(profile: TaskSections): a_2<TaskSections>
    fun isTaskDone(date: String): m_2<Boolean>
    fun isTaskOverdue(date: String): m_2<Boolean>
}
