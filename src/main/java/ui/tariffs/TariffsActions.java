/*
 * Adapts static TariffsViewModel steps to the four callback interfaces this class implements, so
 * one class serves as mapper, consumer and combiner. The type chosen at construction selects the
 * step in accept and in the one-argument apply. The four-argument and two-argument methods ignore
 * the type.
 */
package ui.tariffs;

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum;
import com.teldevex.vtb.presentation.billing.tariffs.viewmodel.TariffsViewModel;

import app.billing.BillingCreatePaymentBody;
import app.billing.BillingDraftRequestBody;
import app.billing.BillingInfo;
import app.billing.BillingOffer;
import app.billing.BillingPaymentResult;

import java.util.List;

import um.b_2;
import um.d;
import um.e_2;
import um.f_2;

public final class TariffsActions implements f_2, d, e_2, b_2 {
    /**
     * Step selector: the explicit cases of accept and apply use different numbers, and any
     * unlisted number falls to the default of whichever method is called.
     */
    public final int type;

    public final TariffsViewModel viewModel;

    public TariffsActions(TariffsViewModel tariffsViewModel, int type) {
        this.type = type;
        this.viewModel = tariffsViewModel;
    }

    /**
     * Merges three lists with the billing info into the tariffs list, whatever the type.
     */
    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        return TariffsViewModel.buildTariffsList(this.viewModel, (List) obj, (List) obj2, (List) obj3, (BillingInfo) obj4);
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 1:
                TariffsViewModel.onModulesLoadError(this.viewModel, (Throwable) obj);
                return;
            case 7:
                TariffsViewModel.openBillingPayment(this.viewModel, (String) obj);
                return;
            case 8:
                TariffsViewModel.onActiveTariffsError(this.viewModel, (Throwable) obj);
                return;
            case 9:
                TariffsViewModel.onSubscribeError(this.viewModel, (Throwable) obj);
                return;
            case 11:
                TariffsViewModel.onInvoiceResult(this.viewModel, (BillingPaymentResult) obj);
                return;
            case 12:
                TariffsViewModel.onInvoiceError(this.viewModel, (Throwable) obj);
                return;
            case 14:
                TariffsViewModel.onTariffsLoadError(this.viewModel, (Throwable) obj);
                return;
            case 17:
                TariffsViewModel.onOffersLoadError(this.viewModel, (Throwable) obj);
                return;
            // Reached by every type without a case above, so any unlisted type is treated as a
            // package load error.
            default:
                TariffsViewModel.onPackagesLoadError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return TariffsViewModel.loadActiveTariffs(this.viewModel, (Boolean) obj);
            case 4:
                return TariffsViewModel.carouselTitleFor(this.viewModel, (BillingGroupEnum) obj);
            case 5:
                return TariffsViewModel.selectCarouselModel(this.viewModel, (BillingGroupEnum) obj);
            case 6:
                return TariffsViewModel.requestPayment(this.viewModel, (BillingDraftRequestBody) obj);
            case 10:
                return TariffsViewModel.loadBilling(this.viewModel, (BillingCreatePaymentBody) obj);
            case 13:
                return TariffsViewModel.loadTariffs(this.viewModel, (Boolean) obj);
            case 15:
                return TariffsViewModel.loadOfferSource(this.viewModel, (Boolean) obj);
            case 16:
                return TariffsViewModel.mapOffersToDetails(this.viewModel, (List) obj);
            case 18:
                return TariffsViewModel.loadPackages(this.viewModel, (Boolean) obj);
            case 20:
                return TariffsViewModel.loadModules(this.viewModel, (Boolean) obj);
            // This default fetches offer details, so a type meant for accept, such as 7, would
            // cast its value to BillingOffer here.
            default:
                return TariffsViewModel.fetchOfferDetails(this.viewModel, (BillingOffer) obj);
        }
    }

    /**
     * Combines module lists with billing info and ignores the type.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        return TariffsViewModel.buildModulesList(this.viewModel, (List) obj, (BillingInfo) obj2);
    }
}
