/*
 * Shows one task's title, description and optional call-to-action button in a dismissible bottom
 * sheet. newInstance puts the task into the arguments bundle, and onViewCreated reads it back into
 * a lateinit field before binding the views. Debounced button clicks are subscribed in onResumed
 * and pass that same task to the view model shared with the host activity.
 */
package task.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import callbacks.TextBinder
import app.core.debouncedClicks
import app.ui.BaseErrorBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import task.Task
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTaskInfoBinding
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TaskInfoFragment : BaseErrorBottomSheet(), KoinComponent {

    private val binding by viewBinding(FragmentTaskInfoBinding::bind)
    
    override fun isDismissible(): Boolean = true

    /**
     * Scoped to the host activity, so the click is handled by the model the activity and its other
     * fragments share, not by a model owned by this sheet.
     */
    private val viewModel: ActiveTasksViewModel by activityViewModels()

    override fun onResumed() {
        // processConfirm reads the lateinit task, so this subscription needs onViewCreated to have
        // run first; addDisposable hands the subscription to the base class.
        addDisposable(binding.taskInfoActionButton.debouncedClicks().subscribe(::processConfirm))
    }

    private fun processConfirm(v: Unit) {
        viewModel.onTaskActionClick(task)
    }

    private val renderer: TextBinder by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_task_info, container, false)
    }

    private lateinit var task: Task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set, so the sheet must be created through
        // newInstance; the cast is unchecked.
        task = requireArguments().getSerializable(ARG_TASK_INFO) as Task

        binding.toolbarTitle.text = task.title
        // A null description is passed as an empty string, so the binder always gets non-null
        // text.
        renderer.bindText(binding.taskInfoDescription, task.description ?: "")

        val text = task.callToAction?.buttonName
        // The button shows, tinted with the primary colour, only for a non-blank name; a null
        // callToAction or "" sets it to GONE, so it takes no space.
        if (!text.isNullOrEmpty()) {
            binding.taskInfoActionButton.text = text
            binding.taskInfoActionButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.taskInfoActionButton.context, R.color.colorPrimary))
        } else {
            binding.taskInfoActionButton.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The same key is used to write the bundle in newInstance and to read it in onViewCreated.
         */
        private const val ARG_TASK_INFO = "TASK_INFO_ID"

        fun newInstance(task: Task): TaskInfoFragment {
            val fragment = TaskInfoFragment()
            fragment.arguments = bundleOf(ARG_TASK_INFO to task)
            return fragment
        }
    }
}
