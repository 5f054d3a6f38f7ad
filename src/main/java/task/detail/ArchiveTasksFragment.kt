/*
 * Shows archived tasks, a loading indicator and errors, and reacts to two kinds of task clicks
 * emitted by the ViewModel. Each onStart asks the ViewModel to reload, and the results come back
 * through streams subscribed in onResumed. The list goes to the adapter, the loading flag goes to
 * the loader view, and errors go to the base class handler. Row actions travel from the adapter
 * straight to handleTaskAction. Unlike the active list, this ViewModel is scoped to the fragment
 * rather than shared with the activity.
 */
package task.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import error.ErrorUiModel
import logging.Logger
import task.Task
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsetsMargin
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.util.SwipeViewHolderListener
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTasksArchiveBinding
import com.teldevex.vtb.presentation.tasks.vm.ArchiveTasksViewModel
import task.adapter.ArchiveTasksAdapter
import app.tasks.model.TaskListItem

class ArchiveTasksFragment : BaseKoinFragment(R.layout.fragment_tasks_archive) {
    private val binding by viewBinding(FragmentTasksArchiveBinding::bind)
    private val archiveViewModel by viewModels<ArchiveTasksViewModel>()

    /**
     * Built eagerly when the fragment is constructed, which is possible because the lambda only
     * touches the ViewModel once a row action fires.
     */
    private val adapter = ArchiveTasksAdapter { id, action ->
        archiveViewModel.handleTaskAction(id, action)
    }

    /**
     * Wires the list to render, the two click streams to their handlers and the loader flag to the
     * loader view, and hands the error state to subscribeErrorState. Each subscription is
     * registered through addDisposable.
     */
    override fun onResumed() {
        archiveViewModel.archiveTasksUiModel
                // as SharedCallbacks's case 24 does: the error is logged
                .subscribe(this::render, { Logger.logError(it) })
                .addDisposable()

        archiveViewModel.getInfoTaskClickSubject()
                .subscribe(this::onInfoButtonClick)
                .addDisposable()

        archiveViewModel.yandexBusinessTaskClickSubject
                .subscribe(this::onYandexBusinessAdClick)
                .addDisposable()

        archiveViewModel.loaderViewState
                .subscribe(this::updateLoaderState)
                .addDisposable()

        subscribeErrorState(archiveViewModel.errorViewState)
    }

    /**
     * Requests fresh archive data on every start, before the base onStart runs, so returning to
     * the screen reloads the list.
     */
    override fun onStart() {
        archiveViewModel.updateTasks()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.archiveTasksRoot.applyInsetsMargin()
        with(binding.archiveTasksRecyclerView) {
            adapter = this@ArchiveTasksFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            setOnTouchListener(SwipeViewHolderListener(this))
        }
    }

    private fun render(list: List<TaskListItem>) = adapter.submitList(list)

    private fun updateLoaderState(isLoading: Boolean) = binding.archiveTasksLoader.showInParent(isLoading)

    /**
     * Reuses the error screen to display the task's title and description, and a null description
     * becomes an empty body.
     */
    private fun onInfoButtonClick(task: Task) =
        screens.showError(
                ErrorUiModel(
                        task.title,
                        task.description ?: ""
                )
        )

    /**
     * The link opened is fixed and does not depend on which task was clicked.
     */
    private fun onYandexBusinessAdClick(task: Task) =
        // The app's address, as YandexBusinessTaskDialogFragment opens it.
        router.forward(screens.openUrl("yandex-business://main"))

    companion object
}
