/*
 * Routes RxJava callbacks into ObsaTiaViewModel's static helpers, with one instance per kind. The
 * one-argument apply sends kinds 0 and 5 to tariff or operation loading, kind 1 to card payment
 * creation, and all other kinds to operation mapping. accept sends kinds 2 to 7 to their handlers
 * and any other kind to payment-detail error handling, while run and the two-argument apply ignore
 * kind.
 */
package obsatia;

import com.teldevex.vtb.presentation.old_billing.obsaTia.model.ObsaTiaAction;
import com.teldevex.vtb.presentation.old_billing.obsaTia.viewmodel.ObsaTiaViewModel;

import java.util.List;

import app.billing.BillingDraftRequestBody;
import app.billing.BillingInfo;
import statement.model.Payer;

/**
 * Forwards values to the view model's callbacks, chosen by {@link #kind}.
 */
public final class ObsaTiaHandler implements um.f_2, um.d, um.b_2, um.a_2 {

	public final int kind;
	public final ObsaTiaViewModel model;

	public ObsaTiaHandler(ObsaTiaViewModel model, int kind) {
		this.kind = kind;
		this.model = model;
	}

	@Override
	public Object apply(Object value) {
		switch (kind) {
			case 0:  return ObsaTiaViewModel.loadActiveTariffs(model, (Boolean)value);
			case 1:  return ObsaTiaViewModel.createCardPayment(model, (BillingDraftRequestBody)value);
			case 5:  return ObsaTiaViewModel.loadOperations(model, (Boolean)value);
			default: return ObsaTiaViewModel.mapOperations(model, (List)value);
		}
	}

	@Override
	public void accept(Object value) {
		switch (kind) {
			case 2:  ObsaTiaViewModel.onPaymentIdReceived(model, (String)value);        break;
			case 3:  ObsaTiaViewModel.onActionError(model, (Throwable)value);           break;
			case 4:  ObsaTiaViewModel.onActiveTariffsError(model, (Throwable)value);    break;
			case 6:  ObsaTiaViewModel.onOperationsError(model, (Throwable)value);       break;
			case 7:  ObsaTiaViewModel.onActionClicked(model, (ObsaTiaAction)value); break;
			default: ObsaTiaViewModel.onPaymentDetailError(model, (Throwable)value);    break;
		}
	}

	@Override
	public void run() {
		ObsaTiaViewModel.clearSelectedBankType(model);
	}

	@Override
	public Object apply(Object value1, Object value2) {
		return ObsaTiaViewModel.combinePayerAndTariff(model, (Payer)value1, (BillingInfo)value2);
	}
}
