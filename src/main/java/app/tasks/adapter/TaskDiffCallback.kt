/*
 * Compares two task snapshots for DiffUtil: rows match by id, and matched rows count as unchanged
 * only when the models are equal, so an edited task animates as a change rather than a remove and
 * insert.
 */
package app.tasks.adapter

import androidx.recyclerview.widget.DiffUtil
import app.tasks.model.TaskUiModel

internal class TaskDiffCallback(
    private val oldList: List<TaskUiModel>,
    private val newItems: List<TaskUiModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newItems[newItemPosition]
}
