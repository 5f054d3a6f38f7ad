/*
 * Reuses CompanySuggestionsFragment as the onboarding host, keyboard-aware and with bottom insets
 * enabled, backed by the same activity-scoped OnboardingViewModel the step fragments share.
 */
package onboarding

import androidx.fragment.app.activityViewModels
import app.suggestion.fragment.CompanySuggestionsFragment
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel

class OnboardingContainerFragment : CompanySuggestionsFragment() {

    override val isKeyboardAware: Boolean = true
    override val isBottomInsetEnabled: Boolean = true

    override val baseViewModel: BaseViewModel by activityViewModels<OnboardingViewModel>()
}
