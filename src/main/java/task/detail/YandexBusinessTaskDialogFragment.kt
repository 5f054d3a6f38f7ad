/*
 * Shows a task in a bottom sheet with a button that tries to open an external app through a
 * custom-scheme deeplink. The task is read from the arguments in onCreateView and bound in
 * onViewCreated, where missing fields become empty strings. On a debounced click, processConfirm
 * checks whether any installed activity resolves the deeplink. If one does, the link goes through
 * the facade and router; if not, the facade shows an install prompt as an error.
 */
package task.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import app.facade.AppFacade
import ui.navigation.Router
import app.core.debouncedClicks
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import task.Task
import error.ErrorUiModel
import com.teldevex.vtb.presentation.tasks.databinding.FragmentTaskYandexBusinessBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YandexBusinessTaskDialogFragment : BaseBottomSheetDialog(), KoinComponent {

    private val binding by viewBinding(FragmentTaskYandexBusinessBinding::bind)

    private val storage: Router by inject()

    private val config: AppFacade by inject()

    /**
     * Nullable, so a missing argument leaves the texts blank instead of throwing.
     */
    private var task: Task? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getSerializable(String) is deprecated on newer API levels; the task is read here, before
        // inflation, so it is set by the time onViewCreated binds the views.
        @Suppress("DEPRECATION")
        task = arguments?.getSerializable(ARG_TASK) as Task?
        return inflater.inflate(R.layout.fragment_task_yandex_business, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.taskTitle.text = task?.title ?: ""
        binding.taskDescription.text = task?.description ?: ""
        binding.taskActionButton.text = task?.callToAction?.buttonName ?: ""

        disposables.add(binding.taskActionButton.debouncedClicks().subscribe(::processConfirm))
    }

    private fun processConfirm(v: Unit) {
        val deeplink = "yandex-business://main"

        // Evaluates to false when no activity resolves the intent, when the context is null (the
        // safe call yields null), or when the lookup throws.
        val canHandleYandexDeeplink = try {
            val intent = Intent(Intent.ACTION_VIEW, deeplink.toUri())
            val packageManager = context?.packageManager
            packageManager?.resolveActivity(intent, 0) != null
        } catch (e: Exception) { false }

        if (canHandleYandexDeeplink) {
            // The deeplink is turned into a router destination by config.openUrl, and the router
            // forwards to that result.
            storage.forward(config.openUrl(deeplink))
        } else {
            config.showError(ErrorUiModel(null, "Установите приложение Яндекс Бизнес"))
        }
    }

    companion object {

        /**
         * Prefixed with the class name so the key stays distinct from other fragments' argument
         * keys.
         */
        private const val ARG_TASK = "YandexBusinessTaskDialogFragment.TASK"

        fun newInstance(task: Task): YandexBusinessTaskDialogFragment {
            val fragment = YandexBusinessTaskDialogFragment()
            fragment.arguments = bundleOf(ARG_TASK to task)
            return fragment
        }
    }
}
