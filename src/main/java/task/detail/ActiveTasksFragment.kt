package task.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.payment.sent.SharedCallbacks
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.util.SwipeViewHolderListener
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTasksListTabBinding
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel
import format.AmountFormatter
import task.adapter.TaskStatesAdapter

/**
 * Shows the active task list held in the activity-scoped view model, so other fragments of the
 * same activity see the same task state.
 */
class ActiveTasksFragment : BaseKoinFragment(R.layout.fragment_tasks_list_tab) {

    private val binding by viewBinding(FragmentTasksListTabBinding::bind)

    private val activeTasksViewModel by activityViewModels<ActiveTasksViewModel>()

    private val amountFormatter = AmountFormatter(20)
    /**
     * Lazy because the view model is read through the fragment's activity, which is not available
     * while fields are initialised.
     */
    private val taskStatesAdapter by lazy {
        TaskStatesAdapter(activeTasksViewModel.taskStates) { id, action ->
            activeTasksViewModel.handleTaskAction(id, action)
        }
    }

    private val activeTasksStream by lazy { activeTasksViewModel.activeTasks }

    /**
     * Subscribes on every resume and hands the subscription to the base disposables, so updates
     * stop reaching the view while it is not resumed.
     */
    override fun onResumed() {
        activeTasksStream
                .subscribe(this::updateTasks, SharedCallbacks::logActiveTasksError)
                .addToDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.taskListRecycleView) {
            adapter = taskStatesAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            setOnTouchListener(SwipeViewHolderListener(this))
        }
    }

    private fun updateTasks(activeTasks: List<TaskStateModel>) {
        with(binding.taskListRecycleView) {
            taskStatesAdapter.refreshData(activeTasks)
            // An empty list shows both the description and the indicator. Any non-empty list hides
            // them.
            activeTasks.isEmpty().apply {
                binding.emptyListDescription.visibilityBoolean = this
                binding.emptyListIndicator.visibilityBoolean = this
            }
        }
    }

    companion object
}
