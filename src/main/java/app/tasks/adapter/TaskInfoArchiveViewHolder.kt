/*
 * Holds an archived info-task row that can be swiped; it has no bind method, and callers of
 * SwipeableViewHolder reset or close the swipe of its inner active-state view through the two
 * methods here.
 */
package app.tasks.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskInfoArchiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import extensions.inflate
import swipe.SwipeableViewHolder

class TaskInfoArchiveViewHolder(
    parent: ViewGroup,
    private var onClick: (String, TaskAction) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_task_info_archive, false)),
    SwipeableViewHolder {

    private val binding: ViewHolderTaskInfoArchiveBinding by viewBinding(ViewHolderTaskInfoArchiveBinding::bind)

    /**
     * Animates the inner view back to its start state.
     */
    override fun resetSwipe() {
        binding.taskInfoActiveStateView.root.transitionToStart()
    }

    /**
     * Jumps straight to progress 0 with no animation.
     */
    override fun closeSwipe() {
        binding.taskInfoActiveStateView.root.progress = 0f
    }
}
