package actions

import app.firestore.model.FirestoreTaskStatus
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import task.Task as TaskStateModel
import task.Tasks as TaskSections

/**
 * Takes the live statuses of the batch of ids at the head of [taskIds]: each task of that batch
 * gets its live status and payment (a task with none keeps its own), is appended to [saved] and
 * its id leaves [taskIds]; tasks already in [saved] take the new statuses too; then [saved] is
 * published on [relay].
 */
class PaymentCancelAction(
    private val source: TaskSections,
    private val saved: TaskSections,
    private val relay: BehaviorSubject<TaskSections>,
    private val taskIds: Ref.ObjectRef<List<String>>
) : Consumer<List<FirestoreTaskStatus>> {

    override fun accept(statuses: List<FirestoreTaskStatus>) {
        // Ids are consumed BATCH_SIZE at a time and taskIds shrinks on every call. Once it is
        // empty, later snapshots only refresh the tasks already saved.
        val batch = taskIds.element.take(BATCH_SIZE)
        taskIds.element = taskIds.element.drop(BATCH_SIZE)
        // With duplicate ids, associateBy keeps the last status.
        val byId = statuses.associateBy { it.id }
        // Source order is kept. An id of the batch that source lacks is dropped from taskIds with
        // nothing appended.
        val merged = source.taskList.filter { it.taskId in batch }.map { it.withStatus(byId) }
        // The statuses are live: a later snapshot (a status changed) updates the tasks already saved.
        saved.taskList = saved.taskList.map { it.withStatus(byId) } + merged
        // The same saved instance is emitted on every call, with its taskList replaced.
        relay.onNext(saved)
    }

    private fun TaskStateModel.withStatus(byId: Map<String, FirestoreTaskStatus>) =
        byId[taskId]?.let { copy(taskStatus = it.status, payment = it.payment) } ?: this

    private companion object {
        const val BATCH_SIZE = 10
    }
}
