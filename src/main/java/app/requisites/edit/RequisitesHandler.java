/*
 * Routes requisites data and errors from a reactive chain to static handlers on
 * RequisitesViewModel, passing the stored view model f$0 along with each value.
 */
package app.requisites.edit;

import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel;

import app.requisites2.Requisites;

import functions.Consumer;
import functions.Function;

public final class RequisitesHandler implements Function, Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RequisitesViewModel f$0;

    public /* synthetic */ RequisitesHandler(RequisitesViewModel requisitesViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = requisitesViewModel;
    }

    @Override
    public Object apply(Object obj) {
        // Ignores $r8$classId, so every instance used as a Function builds the requisites rows
        // from the given Requisites.
        return RequisitesViewModel.buildRequisitesRows(this.f$0, (Requisites) obj);
    }

    @Override
    public void accept(Object obj) {
        // Id 1 forwards loaded requisites, id 2 forwards a request error, and 0 or any other id
        // forwards a save error. A value of the wrong type throws ClassCastException at the cast.
        switch (this.$r8$classId) {
            case 1:
                RequisitesViewModel.onRequisitesLoaded(this.f$0, (Requisites) obj);
                return;
            case 2:
                RequisitesViewModel.onRequestError(this.f$0, (Throwable) obj);
                return;
            default:
                RequisitesViewModel.onSaveError(this.f$0, (Throwable) obj);
                return;
        }
    }
}
