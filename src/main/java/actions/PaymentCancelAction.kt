package actions

import app.firestore.model.FirestoreTaskStatus
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import task.Tasks as TaskSections

/**
 * Takes the live statuses of the batch of ids at the head of [taskIds]: each task of that batch
 * gets its live status and payment (a task with none keeps its own), is appended to [saved] and
 * its id leaves [taskIds]; then [saved] is published on [relay].
 */
class PaymentCancelAction(
    private val source: TaskSections,
    private val saved: TaskSections,
    private val relay: BehaviorSubject<TaskSections>,
    private val taskIds: Ref.ObjectRef<List<String>>
) : Consumer<List<FirestoreTaskStatus>> {

    override fun accept(statuses: List<FirestoreTaskStatus>) {
        val batch = taskIds.element.take(BATCH_SIZE)
        taskIds.element = taskIds.element.drop(BATCH_SIZE)
        val byId = statuses.associateBy { it.id }
        val merged = source.taskList.filter { it.taskId in batch }.map { task ->
            byId[task.taskId]?.let { task.copy(taskStatus = it.status, payment = it.payment) } ?: task
        }
        saved.taskList = saved.taskList + merged
        relay.onNext(saved)
    }

    private companion object {
        const val BATCH_SIZE = 10
    }
}
