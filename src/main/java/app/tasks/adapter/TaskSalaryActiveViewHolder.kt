/*
 * Renders a salary task row as either an active card with due date, amount, title and short
 * description, or, for a DELETED task, a removed panel driven by the shared taskStates subject.
 * Taps go to onClick as the task id plus CLICK, DELETE or RESTORE. The swipe methods return the
 * active card to its start position, and the one DateFormatter built with the holder is reused on
 * every bind.
 */
package app.tasks.adapter

import android.view.ViewGroup
import io.reactivex.subjects.BehaviorSubject
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.tasks.model.TaskUiModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskSalaryActiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import extensions.inflate
import dateformatting.DateFormatter
import swipe.SwipeableViewHolder

class TaskSalaryActiveViewHolder(
    group: ViewGroup,
    private val onClick: (String, TaskAction) -> Unit,
    private val taskStates: BehaviorSubject<HashMap<String, Pair<Int, Int>>>
) : TaskViewHolder<TaskUiModel>(
    group.inflate(R.layout.view_holder_task_salary_active, false)
), SwipeableViewHolder {
    private val binding by viewBinding(ViewHolderTaskSalaryActiveBinding::bind)
    private val dateFormatter = DateFormatter()
    // The amount is written as Money writes itself (the first commit's merged r_2(2) formatter).

    override fun bind(data: TaskUiModel) {
        // A DELETED task hides the active card entirely (gone) and shows the removed panel. The
        // loader is hidden in both cases.
        val removed = data.taskStatus == TaskStatus.DELETED
        binding.taskSalaryActiveStateView.root.isGone = removed
        binding.taskSalaryRemovedStateView.root.isVisible = removed
        binding.taskSalaryLoaderView.isGone = true
        if (removed) {
            showRemovedState(
                data.id,
                taskStates,
                binding.taskSalaryRemovedStateView.progressBar,
                binding.taskSalaryRemovedStateView.tvCounter
            )
            with(binding.taskSalaryRemovedStateView.restoreButton) { setOnClickListener { onClick(data.id, TaskAction.RESTORE) } }
            // The active card's clicks are replaced with no-op listeners because this holder may
            // earlier have been bound to an active task.
            with(binding.taskSalaryActiveStateView.taskContentView) { setOnClickListener { } }
            with(binding.taskSalaryActiveStateView.deleteView) { setOnClickListener { } }
        } else {
            binding.taskSalaryActiveStateView.root.setProgress(0f)
            binding.taskSalaryActiveStateView.dueDateText.apply {
                // The date and its icon stay in the layout but are hidden when there is nothing to show
                text = data.dueDate?.let {
                    // Visibility is restored explicitly because a recycled holder may still carry
                    // the hidden state left by an earlier task that had no due date.
                    isVisible = true
                    binding.taskSalaryActiveStateView.dueDateImage.isVisible = true
                    dateFormatter.format(it)
                } ?: run {
                    isInvisible = true
                    binding.taskSalaryActiveStateView.dueDateImage.isInvisible = true
                    ""
                }
            }
            binding.taskSalaryActiveStateView.amount.text =
                data.amount.toString()
            binding.taskSalaryActiveStateView.taskTitle.text = data.title
            binding.taskSalaryActiveStateView.shortDescription.text = data.shortDescription
            // These listeners replace the no-op ones set while the holder showed a removed task,
            // so taps work again after recycling.
            with(binding.taskSalaryActiveStateView.taskClickView) { setOnClickListener { onClick(data.id, TaskAction.CLICK) } }
            with(binding.taskSalaryActiveStateView.deleteView) { setOnClickListener { onClick(data.id, TaskAction.DELETE) } }
        }
    }

    /**
     * resetSwipe animates back to the start state, while closeSwipe sets the progress to 0 at once
     * without a transition.
     */
    override fun resetSwipe() {
        binding.taskSalaryActiveStateView.root.transitionToStart()
    }

    override fun closeSwipe() {
        binding.taskSalaryActiveStateView.root.progress = 0f
    }
}
