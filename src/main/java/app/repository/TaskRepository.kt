package app.repository

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import ln.a_2
import qm.m_2
import task.TaskSections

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
