package task.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.payment.sent.SharedCallbacks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsetsMargin
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.util.SwipeViewHolderListener
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTasksArchiveBinding
import com.teldevex.vtb.presentation.tasks.vm.ArchiveTasksViewModel
import task.adapter.ArchiveTasksAdapter

/**
 * Shows archived tasks. The view model is scoped to this fragment, so its state is dropped with
 * the fragment.
 */
class ArchiveTasksFragment : BaseKoinFragment(R.layout.fragment_tasks_archive) {
    private val binding by viewBinding(FragmentTasksArchiveBinding::bind)
    private val archiveViewModel by viewModels<ArchiveTasksViewModel>()

    private val adapter = ArchiveTasksAdapter { id, action ->
        archiveViewModel.handleTaskAction(id, action)
    }

    /**
     * All streams are subscribed on resume and registered as disposables, so info and ad clicks
     * are handled only while the fragment is resumed.
     */
    override fun onResumed() {
        archiveViewModel.archiveTasksUiModel
                .subscribe(this::render, SharedCallbacks::logArchiveTasksError)
                .addToDisposables()

        archiveViewModel.infoTaskClickSubject
                .subscribe(this::onInfoButtonClick)
                .addToDisposables()

        archiveViewModel.yandexBusinessTaskClickSubject
                .subscribe(this::onYandexBusinessAdClick)
                .addToDisposables()

        archiveViewModel.loaderViewState
                .subscribe(this::updateLoaderState)
                .addToDisposables()

        archiveViewModel.errorViewState.subscribeErrorState()
    }

    /**
     * Asks for a reload on every start, so returning to the screen refreshes the archive before
     * the resume subscriptions attach.
     */
    override fun onStart() {
        archiveViewModel.updateTasks()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.archiveTasksRoot.applyInsetsMargin()
        // Qualified with the fragment, because inside this block a bare adapter would name the
        // recycler view's own property.
        with(binding.archiveTasksRecyclerView) {
            adapter = this@ArchiveTasksFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            setOnTouchListener(SwipeViewHolderListener(this))
        }
    }

    /**
     * submitList lets the adapter diff the new list against the current one instead of rebinding
     * every row.
     */
    private fun render(list: List<OperationUi>) = adapter.submitList(list)

    private fun updateLoaderState(isLoading: Boolean) = binding.archiveTasksLoader.setState(isLoading)

    /**
     * Reuses the error dialog layout to show the task's title and description. Both are resolved
     * against the current context.
     */
    private fun onInfoButtonClick(task: OperationUi.InfoOperation) =
        showDialog(
                BaseFragmentDialog.getErrorDialogParams(
                        context = requireContext(),
                        title = task.title.toCharSequence(requireContext()),
                        message = task.description.toCharSequence(requireContext())
                )
        )

    private fun onYandexBusinessAdClick(task: OperationUi.YandexBusinessTask) =
        requireContext()
                .openUrlInBrowser(Constants.Links.YANDEX_BUSINESS_APP_URL)

    companion object
}
