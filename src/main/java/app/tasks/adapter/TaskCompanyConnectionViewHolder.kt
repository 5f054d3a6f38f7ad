/*
 * Shows one company-connection task row: bind fills the title and short description, picks an icon
 * from the task type, and reports taps on the row as a CLICK action with the task id through the
 * constructor callback.
 */
package app.tasks.adapter

import android.view.ViewGroup
import app.tasks.model.TaskUiModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskCompanyConnectionBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import extensions.inflate
import extensions.visible

class TaskCompanyConnectionViewHolder(
    parent: ViewGroup,
    private var onClick: (String, TaskAction) -> Unit
) : TaskViewHolder<TaskUiModel>(parent.inflate(R.layout.view_holder_task_company_connection, false)) {

    private val binding: ViewHolderTaskCompanyConnectionBinding by viewBinding(ViewHolderTaskCompanyConnectionBinding::bind)

    override fun bind(data: TaskUiModel) {
        itemView.setOnClickListener { onClick.invoke(data.id, TaskAction.CLICK) }
        binding.titleTextView.text = data.title
        binding.subtitleTextView.text = data.shortDescription

        // COMPANY and BANK tasks get an icon; every other type yields null.
        val icon = when (data.taskType) {
            TaskType.COMPANY -> R.drawable.ic_item_sign_32
            TaskType.BANK -> R.drawable.ic_item_home_32
            else -> null
        }
        // Only a non-null icon makes the image visible; otherwise the image view keeps the
        // visibility it already had.
        icon?.let {
            binding.iconImageView.visible()
            binding.iconImageView.setImageResource(it)
        }
    }
}
