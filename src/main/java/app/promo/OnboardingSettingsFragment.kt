/*
 * Shows a bottom sheet whose only action replaces the Router's root with the onboarding screen
 * that AppFacade supplies. Both services come from Koin, and the sheet closes itself after the
 * swap.
 */
package app.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.facade.AppFacade
import ui.navigation.Router
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.databinding.BottomFragmentSettingsOnboardingBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingSettingsFragment : BaseBottomSheetDialog(), KoinComponent {

    private val binding by viewBinding(BottomFragmentSettingsOnboardingBinding::bind)
    /**
     * inject is lazy, so Router and AppFacade are looked up in Koin only on first use, when the
     * button is tapped; both must be registered by then.
     */
    private val sessionService by inject<Router>()
    private val loaderService by inject<AppFacade>()

    /**
     * The layout is inflated without attaching it to the container, and the viewBinding delegate
     * binds to this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_fragment_settings_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The onboarding (adding the company) becomes the new root screen, then the sheet closes
        // (DispatchingClickListener's case 11).
        binding.onboardingAlertSubmitButton.setOnClickListener {
            sessionService.replaceRoot(loaderService.onboarding().onboardingScreen())
            dismiss()
        }
    }

}
