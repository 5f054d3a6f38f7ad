/*
 * Shows a demo task row whose layout is static; binding only wires a tap on the whole row to
 * report the task id with a CLICK action.
 */
package app.tasks.adapter

import android.view.ViewGroup
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import app.tasks.model.TaskUiModel
import extensions.inflate

class TaskDemoViewHolder(parent: ViewGroup, private var onClick: (String, TaskAction) -> Unit):
    TaskViewHolder<TaskUiModel>(parent.inflate(R.layout.view_holder_task_demo, false)) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(data: TaskUiModel) {
        itemView.setOnClickListener { onClick.invoke(data.id, TaskAction.CLICK) }
    }
}
