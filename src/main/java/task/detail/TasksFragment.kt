/*
 * Shows the user's tasks as pages of a pager with tabs. The screen shares ActiveTasksViewModel
 * with its activity, building it from a serialized Tasks argument. onStart refreshes the task
 * list. onViewCreated sets the toolbar title, which depends on the demo flag, and wires the tabs
 * to the pages. onResumed subscribes to the view model's streams: loader, toast, error and
 * skeleton state, plus click and dialog events. Each event handler opens its dialog in
 * childFragmentManager.
 */
package task.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import adapter.BillPagerAdapter
import app.ui.BaseKoinFragment
import app.ui.callbacks.InsetsExtensions
import app.ui.callbacks.InsetsExtensions.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FlagStorage
import com.google.android.material.tabs.TabLayoutMediator
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTasksBinding
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel
import org.koin.core.component.inject
import androidx.core.view.isVisible
import app.demomode.DemoModeBottomFragment
import app.ui.callbacks.DialogUtils
import feedback.ui.SurveyProposalSheet
import task.Task
import task.Tasks as TaskSections

class TasksFragment : BaseKoinFragment(R.layout.fragment_tasks) {

    /**
     * The safe cast gives null when the argument is missing or of another type, and that null is
     * passed on to the factory.
     */
    private val tasksArg: TaskSections? by lazy {
        arguments?.getSerializable("ActiveTasksMainFragment.TASKS") as? TaskSections
    }

    private val binding: FragmentTasksBinding by viewBinding(FragmentTasksBinding::bind)
    /**
     * Because the view model is scoped to the activity, the factory runs only if the activity has
     * no instance yet; later fragments reuse it and their tasksArg is ignored.
     */
    private val viewModel: ActiveTasksViewModel by activityViewModels {
        ActiveTasksViewModel.ActiveTasksFactory(tasksArg)
    }
    private val flagStorage: FlagStorage by inject()
    /**
     * This is read lazily from the tab at index 1 and needs the view binding, so it is only valid
     * after onViewCreated. It gives null when there are fewer than two tabs.
     */
    private val selectedTabTitle by lazy { binding.tasksTabLayout.getTabAt(1)?.text }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        // The task list is refreshed on every start, including a return from the background.
        viewModel.updateTasks()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tasksRoot.applyInsets(InsetsExtensions.ViewClickListener)
        binding.tasksToolbarTitle.text =
            if (flagStorage.isEnabled()) {
                getString(R.string.demo_toolbar_title)
            } else {
                viewModel.getCompanyTitle()
            }

        binding.tasksViewPager.adapter = BillPagerAdapter(this, 1)
        // With swiping off, pages change only through tab taps, which TabLayoutMediator forwards
        // to the pager.
        binding.tasksViewPager.isUserInputEnabled = false

        // The pager does not save its own state, so after the view is recreated it opens on its
        // default page.
        binding.tasksViewPager.isSaveEnabled = false

        binding.tasksTabLayout.setTabRippleColor(null)

        // The array needs an entry for every adapter page; otherwise tabs[position] throws.
        val tabs = resources.getStringArray(R.array.tasks_tab_titles)
        TabLayoutMediator(binding.tasksTabLayout, binding.tasksViewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun onResumed() {
        // All of these subscriptions are made again on each resume.
        viewModel.loaderViewState.subscribe(::handleLoaderState).addDisposable()
        this.subscribeToast(viewModel.showToastEvent)
        subscribeErrorState(viewModel.errorViewState)

        viewModel.skeletonVisibilityState
            .subscribe(::handleOnSkeletonVisibilityState)
            .addDisposable()

        viewModel.getInfoTaskClickSubject()
            .subscribe(::handleOnInfoTaskClick)
            .addDisposable()

        viewModel.getReviewDialogSubject()
            .subscribe(::addReviewDialog)
            .addDisposable()

        viewModel.getOnboardingDialogSubject()
            .subscribe(::launchOnboardingDialog)
            .addDisposable()

        viewModel.yandexBusinessTaskClickSubject
            .subscribe(::showYandexBusinessIncidentDialog)
            .addDisposable()
        viewModel.demoModeTaskClickSubject
            .subscribe(::showDemoModeDialog)
            .addDisposable()
    }

    private fun handleLoaderState(isLoading: Boolean) = binding.tasksLoader.showInParent(isLoading)

    /**
     * The skeleton covers the pages until the first task list arrives.
     */
    private fun handleOnSkeletonVisibilityState(isVisible: Boolean) {
        binding.tasksSkeleton.isVisible = isVisible
    }

    private fun handleOnInfoTaskClick(task: Task) =
        DialogUtils.show(requireContext(), TaskInfoFragment.newInstance(task), childFragmentManager)

    /**
     * The rate-the-app sheet, shown over the tasks when the flag is on, as FeedbackConsumer's case
     * 0 shows it over a sent payment; the flag drops back so that it is offered once.
     */
    private fun addReviewDialog(show: Boolean) {
        if (show) {
            // Pushing false sends the value straight back into this same handler, which ignores
            // it, before the sheet opens.
            viewModel.getReviewDialogSubject().onNext(false)
            DialogUtils.show(requireContext(), SurveyProposalSheet(), childFragmentManager)
        }
    }

    private fun launchOnboardingDialog(show: Boolean) {
        // This subject is not reset, unlike the review one, so every true it emits opens another
        // onboarding dialog.
        if (show) DialogUtils.show(requireContext(), OnboardingFragment(), childFragmentManager)
    }

    /**
     * The incident dialog is created for the clicked task.
     */
    private fun showYandexBusinessIncidentDialog(task: Task) =
        DialogUtils.show(requireContext(), YandexBusinessTaskDialogFragment.newInstance(task), childFragmentManager)

    /**
     * A demo task offers the demo mode sheet, as the phone sign-in screen does.
     */
    private fun showDemoModeDialog(task: Task) =
        DialogUtils.show(requireContext(), DemoModeBottomFragment(), childFragmentManager)

    companion object
}
