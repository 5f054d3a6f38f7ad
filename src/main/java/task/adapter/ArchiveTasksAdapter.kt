/*
 * Shows the archive list as a ListAdapter. getItemViewType turns each item into a view type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder fills it. Date items
 * get a plain text row, and task items get a holder chosen by task type that keeps the onClick
 * callback. DIFF compares each submitted list with the current one, so only rows that changed are
 * rebound.
 */
package task.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tasks.adapter.TaskArchivedDateViewHolder
import app.tasks.adapter.TaskCompanyConnectionViewHolder
import app.tasks.adapter.TaskDemoViewHolder
import app.tasks.adapter.TaskInfoArchiveViewHolder
import app.tasks.adapter.TaskSalaryArchiveViewHolder
import app.tasks.adapter.TaskTaxArchiveViewHolder
import app.tasks.adapter.TaskViewHolder
import app.tasks.model.DateUiModel
import app.tasks.model.TaskListItem
import app.tasks.model.TaskUiModel
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import com.teldevex.vtb.presentation.tasks.model.tasksAdapter.DateAndTaskType

/**
 * The archive list: date headers and archived tasks, each task row chosen by its type.
 */
class ArchiveTasksAdapter(
    private val onClick: (String, TaskAction) -> Unit
) : ListAdapter<TaskListItem, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Date headers are recognised first by their type field. Every other item is cast to
        // TaskUiModel, so non-date items must be of that class.
        if (item.type == DateAndTaskType.DATE) return TYPE_DATE
        return when ((item as TaskUiModel).taskType) {
            TaskType.TAX -> TYPE_TAX
            TaskType.SALARY -> TYPE_SALARY
            // COMPANY and BANK share the connection row. Any task type not listed here gets the
            // info row.
            TaskType.COMPANY, TaskType.BANK -> TYPE_CONNECTION
            TaskType.DEMO -> TYPE_DEMO
            else -> TYPE_INFO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_DATE -> TaskArchivedDateViewHolder(parent)
            TYPE_TAX -> TaskTaxArchiveViewHolder(parent, onClick)
            TYPE_SALARY -> TaskSalaryArchiveViewHolder(parent, onClick)
            TYPE_CONNECTION -> TaskCompanyConnectionViewHolder(parent, onClick)
            TYPE_DEMO -> TaskDemoViewHolder(parent, onClick)
            else -> TaskInfoArchiveViewHolder(parent, onClick)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class, not the view type code, decides how a row is bound. Task holders
        // receive the item as a TaskUiModel.
        when (holder) {
            // The date row's layout is a single text view, which shows the header.
            is TaskArchivedDateViewHolder -> (holder.itemView as TextView).text = (item as DateUiModel).title
            is TaskViewHolder<*> -> (holder as TaskViewHolder<TaskUiModel>).bind(item as TaskUiModel)
        }
    }

    /**
     * These codes only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder.
     */
    private companion object {
        const val TYPE_DATE = 0
        const val TYPE_TAX = 1
        const val TYPE_SALARY = 2
        const val TYPE_INFO = 3
        const val TYPE_CONNECTION = 4
        const val TYPE_DEMO = 5

        val DIFF = object : DiffUtil.ItemCallback<TaskListItem>() {
            override fun areItemsTheSame(oldItem: TaskListItem, newItem: TaskListItem): Boolean =
                when {
                    // Two task rows count as the same item when their ids match, so a task whose
                    // other fields change is updated in place rather than removed and reinserted.
                    // Date rows and mixed pairs fall back to equality.
                    oldItem is TaskUiModel && newItem is TaskUiModel -> oldItem.id == newItem.id
                    else -> oldItem == newItem
                }

            override fun areContentsTheSame(oldItem: TaskListItem, newItem: TaskListItem): Boolean =
                oldItem == newItem
        }
    }
}
