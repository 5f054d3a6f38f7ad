package task2

import actions.PaymentCancelAction
import cache.TaskCache
import callbacks.AnalyticsTracker
import callbacks.RemoteRepository
import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import exceptions.DatabaseHolder2
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.o_2
import io.reactivex.subjects.BehaviorSubject as a_2
import app.bank.data.SwitchDispatcher
import io.reactivex.Single as m_2
import repository.TaskRepository
import task.Tasks as TaskSections
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class TaskRepositoryImpl(
    private val api: TaskApi,
    private val exceptionMapper: DatabaseHolder2,
    private val analytics: AnalyticsTracker,
    private val firestore: RemoteRepository
) : TaskRepository {

    /**
     * The cache is created on first use, only when a fetch reaches it.
     */
    private val cacheLazy: Lazy<TaskCache> = lazy { TaskCache() }

    override fun saveTask(taskSections: TaskSections): a_2<TaskSections> {
        val saveTaskRelay = a_2<TaskSections>()
        val taskIds = Ref.ObjectRef<List<String>>()
        // The ids are held in a Ref so PaymentCancelAction works on the same list the loop reads.
        taskIds.element = taskSections.taskList.map { it.taskId }
        // Starts with no regular tasks and keeps the urgent list exactly as passed in.
        val savedTaskSections = TaskSections(emptyList(), taskSections.urgentTaskList)

        val batchSize = 10
        // Integer division happens before ceil, so 25 ids give 25 / 10 = 2, not 3.
        val batchCount = ceil((taskIds.element.size / batchSize).toDouble()).toInt()

        // Requests the remote data for the pending ids in batches of ten
        for (index in 0..batchCount step batchSize) {
            firestore.fetchCompanies(taskIds.element.take(batchSize))
                .s(
                    PaymentCancelAction(
                        taskSections,
                        savedTaskSections,
                        saveTaskRelay,
                        taskIds
                    ),
                    Functions.e,
                    Functions.c,
                    Functions.d
                )
        }

        // Returned at once. Results reach the relay as each fetch completes.
        return saveTaskRelay
    }

    /**
     * The list response passes through TaskSelectionHandler modes 0 and 1, then reaches the cache
     * through SwitchDispatcher.
     */
    override fun fetchTasks(taskFilter: TaskFilter) = api.list(taskFilter)
        .d(TaskSelectionHandler(this, 0))
        .j(TaskSelectionHandler(this, 1))
        .h(SwitchDispatcher(cacheLazy.value, 14))

    /**
     * Calls restore, hands taskId to TaskEventConsumer mode 0, then maps the result with handler
     * mode 2.
     */
    override fun isTaskDone(taskId: String): m_2<Boolean> =
        o_2(h_2(api.restore(taskId), TaskEventConsumer(this, taskId, 0)), TaskSelectionHandler(this, 2))

    /**
     * Calls delete, hands taskId to TaskEventConsumer mode 1, then maps the result with handler
     * mode 3.
     */
    override fun isTaskOverdue(taskId: String): m_2<Boolean> =
        o_2(h_2(api.delete(taskId), TaskEventConsumer(this, taskId, 1)), TaskSelectionHandler(this, 3))
}
