/*
 * Shows the call-later page of onboarding. It inflates its layout by hand, wraps the root and the
 * required btnOk view in a FrameBinding, and asks the activity-scoped onboarding view model to
 * register the company once the view exists. A tap on the binding's container layout then opens
 * the main screen. Because the view model belongs to the activity, this page shares its state with
 * the other onboarding screens.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.ui.BaseKoinFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel
import app.binding3.FrameBinding

/**
 * A simple [BaseKoinFragment] subclass.
 */
class CallLaterFragment : BaseKoinFragment(R.layout.fragment_call_later) {

    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, which the lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: FrameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_call_later, container, false)

        val idBtnOk = R.id.btnOk
        // A layout without btnOk fails here, with the resource name in the message.
        val btnOk = view.findViewById<TextView>(idBtnOk)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idBtnOk)}")
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout

        binding = FrameBinding(root, btnOk, 1)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including when the page is shown again from the back
        // stack.
        viewModel.registerCompany()

        (binding.containerLayout as View).setOnClickListener {
            viewModel.openMainScreen()
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
