/*
 * Routes RxJava callbacks into BillsViewModel's static helpers, with one instance per kind. In
 * apply, kind 0 passes a Boolean to invoice loading and every other kind sends a list to UI
 * mapping. In accept, kinds 1 and 3 to 7 each reach their own handler, and any other kind goes to
 * bill-deletion error handling.
 */
package bills2;

import com.teldevex.vtb.presentation.bills.main.vm.BillsViewModel;

import java.util.List;

import invoice.model.InvoiceDetail;

/**
 * Forwards values to the view model's callbacks, chosen by {@link #kind}.
 */
public final class BillsHandler implements um.f_2, um.d {

	public final int kind;
	public final BillsViewModel model;

	public BillsHandler(BillsViewModel model, int kind) {
		this.kind = kind;
		this.model = model;
	}

	@Override
	public Object apply(Object value) {
		switch (kind) {
			case 0:  return BillsViewModel.loadInvoices(model, (Boolean)value);
			default: return BillsViewModel.mapInvoicesToUi(model, (List)value);
		}
	}

	@Override
	public void accept(Object value) {
		switch (kind) {
			case 1: BillsViewModel.onAddClickError(model, (Throwable)value);          break;
			case 3: BillsViewModel.onInvoicesLoadError(model, (Throwable)value);      break;
			case 4: BillsViewModel.onInvoiceClicked(model, (InvoiceDetail)value);     break;
			case 6: BillsViewModel.onTabSelected(model, (Integer)value); break;
			case 5: BillsViewModel.showInitError(model, (Throwable)value);            break;
			case 7: BillsViewModel.onBillDeleted(model, (Boolean)value);              break;
			default: BillsViewModel.onDeleteBillError(model, (Throwable)value);       break;
		}
	}
}
