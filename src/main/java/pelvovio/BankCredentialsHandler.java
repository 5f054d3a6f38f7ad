/*
 * Routes one value to one of six view model callbacks through a single accept method, so one class
 * can serve as the consumer for several streams. Which callback runs is fixed by kind when the
 * handler is built.
 */
package pelvovio;

import com.teldevex.vtb.domain.enumerations._common.RequestState;
import com.teldevex.vtb.presentation.banks.addBank.credentials.viewmodel.BankCredentialsViewModel;

import payment.BankConnection;

/**
 * Forwards values to the view model's callbacks, chosen by {@link #kind}.
 */
public final class BankCredentialsHandler implements um.d {

	public final int kind;
	public final BankCredentialsViewModel model;

	public BankCredentialsHandler(BankCredentialsViewModel model, int kind) {
		this.kind = kind;
		this.model = model;
	}

	@Override
	public final void accept(Object value) {
		// kind 0 to 4 pick the named callbacks, and 5 or any other value falls to
		// handleSuccessTimeout. The value is cast to the type that callback takes, so a value of
		// another type throws ClassCastException.
		switch (kind) {
			case 0:
				BankCredentialsViewModel.updateSubmitState(model, (RequestState)value);
				break;
			case 1:
				BankCredentialsViewModel.handleCheckError(model, (Throwable)value);
				break;
			case 2:
				BankCredentialsViewModel.handleSendCredentialsResult(model, (BankConnection)value);
				break;
			case 3:
				BankCredentialsViewModel.handleSendCredentialsError(model, (Throwable)value);
				break;
			case 4:
				BankCredentialsViewModel.handleErrorScreenTimeout(model, (Long)value);
				break;
			default:
				BankCredentialsViewModel.handleSuccessTimeout(model, (Long)value);
				break;
		}
	}
}
