/*
 * Shows an error message in a full-screen dialog created from an ErrorUiModel through the
 * companion factory, which packs the message and title into the arguments bundle. onCreate reads
 * the message back before onViewCreated puts it into the title view, so arguments must be set, as
 * the factory does, or requireArguments throws. The toolbar's back icon and the action button both
 * dismiss the dialog. A host context implementing ErrorDialogCallback is told in onDestroy, and a
 * parent fragment implementing OnDismissListener is told on each dismiss.
 */
package app.offer

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.DialogErrorBinding
import error.ErrorUiModel
import app.ui.callbacks.applyInsets

class ErrorDialogFragment : DialogFragment() {

    private val binding: DialogErrorBinding by viewBinding(DialogErrorBinding::bind)

    private lateinit var errorMessage: String
    /**
     * Set only when the host context implements the callback; it stays null otherwise, so
     * onDestroy notifies nobody.
     */
    private var callback: ErrorDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ErrorDialogCallback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)

        val args = requireArguments()
        // A missing message becomes an empty string, which leaves the title view blank.
        errorMessage = args.getString(ERROR_MESSAGE).orEmpty()
        args.getString(ERROR_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_error, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on destroy rather than on dismiss, so the host is also notified when the fragment
        // is destroyed for other reasons, such as a configuration change.
        callback?.onDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.errorDialogRoot.applyInsets()
        binding.errorToolbar.run {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { dismiss() }
        }
        binding.errorDialogRoot.applyInsets()
        binding.errorDialogTitle.text = errorMessage
        binding.errorDialogAction.setOnClickListener { dismiss() }
    }

    interface ErrorDialogCallback {
        fun onDismissed()
    }

    companion object ErrorDialogFactory {

        private const val ERROR_MESSAGE = "ERROR_MESSAGE"
        private const val ERROR_TITLE = "ERROR_TITLE"

        fun newInstance(error: ErrorUiModel): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            fragment.arguments = bundleOf(
                ERROR_MESSAGE to error.errorMessage,
                ERROR_TITLE to error.errorTitle
            )
            return fragment
        }
    }
}
