/*
 * Shows the list of active tasks in a RecyclerView and shows an empty-state message when there are
 * none. The ViewModel is scoped to the host activity, so its task streams and state are shared
 * with other fragments of that activity. Each emission from activeTasks goes through updateTasks
 * into the adapter and the empty-state views. The subscription in onResumed relies on
 * onViewCreated having already attached the adapter. Row actions flow the other way, from the
 * adapter callback back into handleTaskAction.
 */
package task.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.view.isVisible
import logging.Logger
import task.Task as TaskStateModel
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.util.SwipeViewHolderListener
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTasksListTabBinding
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel
import task.adapter.TaskStatesAdapter

class ActiveTasksFragment : BaseKoinFragment(R.layout.fragment_tasks_list_tab) {

    private val binding by viewBinding(FragmentTasksListTabBinding::bind)

    private val activeTasksViewModel by activityViewModels<ActiveTasksViewModel>()

    /**
     * Lazy because activityViewModels can only resolve once the fragment is attached to an
     * activity, and first access happens in onViewCreated. The adapter gets the ViewModel's
     * taskStates when it is built and forwards each row's id and action to handleTaskAction.
     */
    private val taskStatesAdapter by lazy {
        TaskStatesAdapter(activeTasksViewModel.taskStates) { id, action ->
            activeTasksViewModel.handleTaskAction(id, action)
        }
    }

    private val activeTasksStream by lazy { activeTasksViewModel.activeTasks }

    /**
     * Each emission replaces the adapter data, errors are logged, and the subscription is
     * registered with the base fragment through addDisposable.
     */
    override fun onResumed() {
        activeTasksStream
                // as SharedCallbacks's case 23 does: the error is logged
                .subscribe(this::updateTasks, { Logger.logError(it) })
                .addDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.taskListRecycleView) {
            adapter = taskStatesAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            setOnTouchListener(SwipeViewHolderListener(this))
        }
    }

    /**
     * Refreshes the adapter, then shows both empty-state views only for an empty list: zero tasks
     * makes them visible, while three tasks sets both to GONE.
     */
    private fun updateTasks(activeTasks: List<TaskStateModel>) {
        with(binding.taskListRecycleView) {
            taskStatesAdapter.refreshData(activeTasks)
            activeTasks.isEmpty().apply {
                binding.emptyListDescription.isVisible = this
                binding.emptyListIndicator.isVisible = this
            }
        }
    }

    companion object
}
