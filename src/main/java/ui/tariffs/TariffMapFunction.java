/*
 * Combines one fixed billing offer with each offer detail it receives, delegating to the current
 * tariffs view model for type 0 and to the old tariffs view model for any other type.
 */
package ui.tariffs;

import app.billing.BillingOffer;
import app.billing.BillingOfferDetail;

import com.teldevex.vtb.presentation.billing.tariffs.viewmodel.TariffsViewModel;
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel;

import um.f_2;

public final class TariffMapFunction implements f_2 {
    public final int type;

    public final BillingOffer offer;

    public TariffMapFunction(BillingOffer billingOffer, int type) {
        this.type = type;
        this.offer = billingOffer;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        if (type == 0) {
            return TariffsViewModel.combineOfferDetails(this.offer, (BillingOfferDetail) obj);
        }
        // Every type other than 0 reaches this line.
        return OldTariffsViewModel.combineOfferDetails(this.offer, (BillingOfferDetail) obj);
    }
}
