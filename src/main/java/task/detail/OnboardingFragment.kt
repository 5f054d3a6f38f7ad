/*
 * Bottom-sheet dialog that shows a static onboarding layout whose two buttons both just close it.
 * The view is inflated in onCreateView, and the view-binding delegate then binds to that same view
 * in onViewCreated. Router and AppFacade are resolved lazily from Koin through KoinComponent.
 */
package task.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.databinding.BottomFragmentOnboarding0Binding
import ui.navigation.Router
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingFragment : BaseBottomSheetDialog(), KoinComponent {

    /**
     * The base dialog receives no layout id, so the view returned here is the one the binding
     * reads its widgets from.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bottom_fragment_onboarding_0, container, false)

    private val serviceHolder by inject<Router>()
    private val analyticsHolder by inject<AppFacade>()

    private val binding by viewBinding(BottomFragmentOnboarding0Binding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither button navigates or records anything, and both only dismiss the sheet.
        binding.btnRegOwnBusiness.setOnClickListener { dismiss() }
        binding.onboardingAlertSubmitButton.setOnClickListener { dismiss() }
    }
}
