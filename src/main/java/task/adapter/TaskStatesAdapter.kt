/*
 * Keeps its own list of task rows. refreshData maps domain tasks through TaskUiMapper, diffs them
 * against the previous rows and dispatches the changes to the list. Row kind follows task type.
 * Tax, salary and info holders also receive the shared taskStates subject, while connection and
 * demo holders get only onClick.
 */
package task.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.tasks.adapter.TaskCompanyConnectionViewHolder
import app.tasks.adapter.TaskDemoViewHolder
import app.tasks.adapter.TaskDiffCallback
import app.tasks.adapter.TaskInfoActiveViewHolder
import app.tasks.adapter.TaskSalaryActiveViewHolder
import app.tasks.adapter.TaskTaxActiveViewHolder
import app.tasks.adapter.TaskViewHolder
import app.tasks.model.TaskUiModel
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import io.reactivex.subjects.BehaviorSubject
import mapper.TaskUiMapper
import task.Task

/**
 * The active task list: one row per task, its kind chosen by the task type (tax, salary, company
 * or bank connection, demo; the rest as info cards). Removed rows count down from [taskStates].
 */
class TaskStatesAdapter(
    private val taskStates: BehaviorSubject<HashMap<String, Pair<Int, Int>>>,
    private val onClick: (String, TaskAction) -> Unit
) : RecyclerView.Adapter<TaskViewHolder<TaskUiModel>>() {

    private val mapper = TaskUiMapper()
    private var items: List<TaskUiModel> = emptyList()

    /**
     * Replaces the rows, letting DiffUtil tell the list which ones changed.
     */
    fun refreshData(tasks: List<Task>) {
        val newItems = tasks.map(mapper::mapTaskToUi)
        // The diff is worked out against the old items before they are replaced. items must be
        // updated before dispatching, because the adapter reads items while the changes are
        // applied.
        val diff = DiffUtil.calculateDiff(TaskDiffCallback(items, newItems))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Connection covers both COMPANY and BANK. Unlisted types map to TYPE_INFO, which the else
     * branch of onCreateViewHolder turns into the info card.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].taskType) {
        TaskType.TAX -> TYPE_TAX
        TaskType.SALARY -> TYPE_SALARY
        TaskType.COMPANY, TaskType.BANK -> TYPE_CONNECTION
        TaskType.DEMO -> TYPE_DEMO
        else -> TYPE_INFO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder<TaskUiModel> =
        when (viewType) {
            TYPE_TAX -> TaskTaxActiveViewHolder(parent, onClick, taskStates)
            TYPE_SALARY -> TaskSalaryActiveViewHolder(parent, onClick, taskStates)
            TYPE_CONNECTION -> TaskCompanyConnectionViewHolder(parent, onClick)
            TYPE_DEMO -> TaskDemoViewHolder(parent, onClick)
            else -> TaskInfoActiveViewHolder(parent, onClick, taskStates)
        }

    override fun onBindViewHolder(holder: TaskViewHolder<TaskUiModel>, position: Int) =
        holder.bind(items[position])

    /**
     * These codes are used only within this adapter and differ from the codes in
     * ArchiveTasksAdapter.
     */
    private companion object {
        const val TYPE_TAX = 0
        const val TYPE_SALARY = 1
        const val TYPE_INFO = 2
        const val TYPE_CONNECTION = 3
        const val TYPE_DEMO = 4
    }
}
