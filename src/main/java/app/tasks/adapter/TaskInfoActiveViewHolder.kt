/*
 * Renders a task row as either an active card with title, description and image, or, when the
 * status is DELETED, a removed panel whose progress bar and counter follow the shared taskStates
 * subject. Taps reach onClick as the task id plus a TaskAction. The two swipe methods return the
 * active card to its start position.
 */
package app.tasks.adapter

import android.view.ViewGroup
import io.reactivex.subjects.BehaviorSubject
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.tasks.model.TaskUiModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskInfoActiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import extensions.inflate
import extensions.loadImage
import swipe.SwipeableViewHolder

class TaskInfoActiveViewHolder(
    group: ViewGroup,
    private val onClick: (String, TaskAction) -> Unit,
    private val taskStates: BehaviorSubject<HashMap<String, Pair<Int, Int>>>
) : TaskViewHolder<TaskUiModel>(
    group.inflate(R.layout.view_holder_task_info_active, false)
), SwipeableViewHolder {

    private val binding by viewBinding(ViewHolderTaskInfoActiveBinding::bind)

    override fun bind(data: TaskUiModel) {
        // Both panels sit in one layout, and this flag picks which one is shown. The loader is
        // hidden in either case.
        val removed = data.taskStatus == TaskStatus.DELETED
        binding.taskInfoActiveStateView.root.isGone = removed
        binding.taskInfoRemovedStateView.root.isVisible = removed
        binding.taskInfoLoaderView.isGone = true
        if (removed) {
            showRemovedState(data.id, taskStates, binding.taskInfoRemovedStateView.progressBar, binding.taskInfoRemovedStateView.tvCounter)
            with (binding.taskInfoRemovedStateView.restoreButton) { setOnClickListener { onClick(data.id, TaskAction.RESTORE) } }
            // Holders are recycled, so the active card's listeners are swapped for no-op ones
            // here. Otherwise a removed row could still send CLICK or DELETE for its task.
            with (binding.taskInfoActiveStateView.taskClickView) { setOnClickListener { } }
            with (binding.taskInfoActiveStateView.deleteView) { setOnClickListener { } }
        } else {
            // Puts the active card back in its unswiped position so that a reused holder does not
            // appear half swiped.
            binding.taskInfoActiveStateView.root.setProgress(0f)
            binding.taskInfoActiveStateView.taskInfoTitle.text = data.title
            binding.taskInfoActiveStateView.shortDescriptionView.text = data.shortDescription
            binding.taskInfoActiveStateView.taskImageView.loadImage(data.previewImage)

            with (binding.taskInfoRemovedStateView.restoreButton) { setOnClickListener { } }
            with (binding.taskInfoActiveStateView.taskClickView) { setOnClickListener { onClick(data.id, TaskAction.CLICK) } }
            with (binding.taskInfoActiveStateView.deleteView) { setOnClickListener { onClick(data.id, TaskAction.DELETE) } }
        }
    }

    /**
     * resetSwipe moves the card to its start state through a transition, while closeSwipe sets the
     * progress to 0 directly with no transition.
     */
    override fun resetSwipe() {
        binding.taskInfoActiveStateView.root.transitionToStart()
    }

    override fun closeSwipe() {
        binding.taskInfoActiveStateView.root.progress = 0f
    }
}
