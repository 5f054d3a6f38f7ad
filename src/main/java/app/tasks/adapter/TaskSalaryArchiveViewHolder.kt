/*
 * Shows an archived salary task row that can be swiped and restored. bind resets the swipe, hides
 * the loader and archive image, fills due date, amount, title and the text behind the swipe, and
 * wires two callbacks: a row tap sends CLICK and the third chip, relabelled as restore, sends
 * RESTORE, both with the task id.
 */
package app.tasks.adapter

import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskSalaryArchiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import app.tasks.model.TaskUiModel
import extensions.gone
import extensions.inflate
import extensions.invisible
import extensions.visible
import dateformatting.DateFormatter
import swipe.SwipeableViewHolder

class TaskSalaryArchiveViewHolder(
    parent: ViewGroup,
    private var onClick: (String, TaskAction) -> Unit
) : TaskViewHolder<TaskUiModel>(parent.inflate(R.layout.view_holder_task_salary_archive, false)),
    SwipeableViewHolder {

    private val binding: ViewHolderTaskSalaryArchiveBinding by viewBinding(ViewHolderTaskSalaryArchiveBinding::bind)
    // The amount is written as Money writes itself (the first commit's merged r_2(2) formatter).
    private val dateFormatter = DateFormatter()

    override fun resetSwipe() {
        binding.taskSalaryActiveStateView.root.transitionToStart()
    }

    override fun closeSwipe() {
        binding.taskSalaryActiveStateView.root.progress = 0f
    }

    override fun bind(data: TaskUiModel) {
        // Recycled holders keep the previous row's swipe progress, so it is cleared before new
        // data is shown.
        binding.taskSalaryActiveStateView.root.setProgress(0f)

        binding.taskSalaryLoaderView.gone()
        binding.taskSalaryActiveStateView.imageArchive.gone()
        // With a due date the text and its clock icon are shown; without one both become
        // invisible, keeping their space, and the text is empty.
        binding.taskSalaryActiveStateView.descriptionText.text = data.dueDate?.let {
            binding.taskSalaryActiveStateView.descriptionText.visible()
            binding.taskSalaryActiveStateView.endTimeIcon.visible()
            dateFormatter.format(it)
        }
            ?: run {
                binding.taskSalaryActiveStateView.descriptionText.invisible()
                binding.taskSalaryActiveStateView.endTimeIcon.invisible()
                ""
            }
        // The amount shown is whatever the amount's toString returns.
        binding.taskSalaryActiveStateView.salaryAmountText.text = data.amount.toString()
        binding.taskSalaryActiveStateView.nameText.text = data.title
        // The label behind the swipe carries the short description.
        binding.taskSalaryActiveStateView.deletionBackground.text = data.shortDescription

        binding.taskSalaryActiveStateView.rootLayout.setOnClickListener {
            onClick.invoke(
                data.id,
                TaskAction.CLICK
            )
        }
        binding.taskSalaryActiveStateView.chipThree.text =
            itemView.context.getString(R.string.task_restore_button_title)
        binding.taskSalaryActiveStateView.chipThree.setOnClickListener {
            onClick.invoke(
                data.id,
                TaskAction.RESTORE
            )
        }
    }
}
