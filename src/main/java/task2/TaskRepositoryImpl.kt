package task2

import actions.PaymentCancelAction
import taskmapping.TaskListMapper as TaskCache
import callbacks.AnalyticsTracker
import callbacks.RemoteRepository
import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import database.DatabaseHolder2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import app.repository.TaskRepository
import task.Tasks as TaskSections
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class TaskRepositoryImpl(
    private val api: TaskApi,
    @JvmField val exceptionMapper: DatabaseHolder2,
    @JvmField val analytics: AnalyticsTracker,
    private val firestore: RemoteRepository
) : TaskRepository {

    /**
     * The cache is created on first use, only when a fetch reaches it.
     */
    private val cacheLazy: Lazy<TaskCache> = lazy { TaskCache() }

    override fun saveTask(taskSections: TaskSections): BehaviorSubject<TaskSections> {
        val saveTaskRelay = BehaviorSubject.create<TaskSections>()
        val taskIds = Ref.ObjectRef<List<String>>()
        // The ids are held in a Ref so PaymentCancelAction works on the same list the loop reads.
        taskIds.element = taskSections.taskList.map { it.taskId }
        // Starts with no regular tasks and keeps the urgent list exactly as passed in.
        val savedTaskSections = TaskSections(emptyList(), taskSections.urgentTaskList)

        val batchSize = 10
        // Integer division happens before ceil, so 25 ids give 25 / 10 = 2: the inclusive range 0..2
        // then makes the three passes they need.
        val batchCount = ceil((taskIds.element.size / batchSize).toDouble()).toInt()

        // Requests the remote data for the ids in batches of ten; each answer drops its batch
        // from taskIds, and each pass takes its own ten from the ids passed in
        for (index in 0..batchCount) {
            firestore.fetchCompanies(taskSections.taskList.drop(index * batchSize).take(batchSize).map { it.taskId })
                .subscribe(
                    PaymentCancelAction(
                        taskSections,
                        savedTaskSections,
                        saveTaskRelay,
                        taskIds
                    )
                )
        }

        // Returned at once. Results reach the relay as each fetch completes.
        return saveTaskRelay
    }

    /**
     * The list response passes through TaskSelectionHandler modes 0 (analytics) and 1 (errors through
     * the exception mapper), then the TaskListMapper turns it into task sections.
     */
    override fun fetchTasks(taskFilter: TaskFilter) = api.list(taskFilter)
        .doOnSuccess(TaskSelectionHandler(this, 0))
        .onErrorResumeNext(TaskSelectionHandler(this, 1).resume())
        .map(cacheLazy.value::map)

    /**
     * Calls restore, hands taskId to TaskEventConsumer mode 0, then maps an error with handler
     * mode 2.
     */
    override fun isTaskDone(taskId: String): Single<Boolean> =
        api.restore(taskId).doOnSuccess(TaskEventConsumer(this, taskId, 0)).onErrorResumeNext(TaskSelectionHandler(this, 2).resume())

    /**
     * Calls delete, hands taskId to TaskEventConsumer mode 1, then maps an error with handler
     * mode 3.
     */
    override fun isTaskOverdue(taskId: String): Single<Boolean> =
        api.delete(taskId).doOnSuccess(TaskEventConsumer(this, taskId, 1)).onErrorResumeNext(TaskSelectionHandler(this, 3).resume())

    /** The handler as the typed error-resume function it is (the Java class implements the raw one). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> TaskSelectionHandler.resume() = this as io.reactivex.functions.Function<Throwable, Single<T>>
}
