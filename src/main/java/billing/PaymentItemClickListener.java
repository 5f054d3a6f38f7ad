/*
 * Forwards a tap on a priced service item to the TariffItemViewHolder's onClick callback with the
 * item's type and code and a rippleEffect flag fixed when the listener is made.
 */
package billing;

import android.view.View;

import app.oldmodule.ServiceItem;

import xn.Intrinsics;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final ServiceItem.PricedServiceItem data;
    public final TariffItemViewHolder owner;
    /**
     * Chosen per listener and passed through unchanged as the callback's third argument.
     */
    public final boolean rippleEffect;

    public PaymentItemClickListener(TariffItemViewHolder tariffItemViewHolder, ServiceItem.PricedServiceItem pricedServiceItem, boolean rippleEffect) {
        this.owner = tariffItemViewHolder;
        this.data = pricedServiceItem;
        this.rippleEffect = rippleEffect;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TariffItemViewHolder owner = this.owner;
        ServiceItem.PricedServiceItem data = this.data;
        boolean rippleEffect = this.rippleEffect;
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(data, "$data");
        owner.onClick.invoke(data.type, data.code, rippleEffect);
    }
}
