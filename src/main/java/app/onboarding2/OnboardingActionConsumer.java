/*
 * Routes one value from an event stream to an onboarding view-model handler picked by kind. Kind 0
 * passes a company-data response, kinds 1 to 3 pass a Throwable to three different error handlers,
 * and any other kind passes a RequestState to the submit-state handler.
 */
package app.onboarding2;

import app.company.AddCompanyResponse;

import com.teldevex.vtb.domain.enumerations._common.RequestState;
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel;

import functions.Consumer2;

public final class OnboardingActionConsumer implements Consumer2 {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public OnboardingActionConsumer(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // kind is fixed at construction. The cast in each branch must fit the value that kind's
        // stream carries, or a ClassCastException is thrown before the handler runs.
        switch (this.kind) {
            case 0:
                OnboardingViewModel.onSendCompanyDataResult(this.viewModel, (AddCompanyResponse) obj);
                return;
            case 1:
                OnboardingViewModel.onSendCompanyDataError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                OnboardingViewModel.onStartInnSearchError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                OnboardingViewModel.onRegisterCompanyError(this.viewModel, (Throwable) obj);
                return;
            default:
                OnboardingViewModel.onSubmitStateChanged(this.viewModel, (RequestState) obj);
                return;
        }
    }
}
