/*
 * Shared, immutable callback objects for several view models and fragments, each picking its
 * behaviour by the integer id in $r8$classId. The class implements Consumer, Function, Predicate
 * and BiFunction, and the interface method a caller invokes decides which switch reads the id, so
 * a handler does its intended job only when passed where its id has a case. Most consumer cases
 * log a Throwable through LogFactory.Companion.log with Logger2.instance, or hand it to a view
 * model's static method. The function cases pass lists, optionals and payment responses to static
 * view model methods and return what those methods produce.
 */
package callbacks2;

import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel;
import com.teldevex.vtb.presentation.main.activity.viewmodel.MainActivityViewModel;
import com.teldevex.vtb.presentation.main.settings.main.viewmodel.SettingsViewModel;
import com.teldevex.vtb.presentation.old_billing.obsaTia.viewmodel.ObsaTiaViewModel;
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel;
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel;

import app.billing.tariffs.OldTariffsTabFragment;
import app.billing.tariffs.TariffCarouselFragment;
import app.company.Company;
import app.oldmodule.ServiceItem;
import app.payment.datefield.PaymentEditFragment;
import app.payment5.PaymentResponse;
import app.promo.PromoCodeFragment;
import payment2.PaymentOptionFragment;
import settings.SettingsMainFragment;
import tariff.velnonix.BankAccountMenuBaseFragment;

import xa.LogFactory;
import xa.Logger2;

import j$.util.Optional;

import java.util.List;

import do_.KProperty;

import um.BiFunction;
import um.Consumer;
import um.Function;
import um.Predicate;

import xn.Intrinsics;

public final class ViewModelCallbacks implements Function, Consumer, Predicate, BiFunction {
    /**
     * Thirty preallocated instances, handler0 to handler29, each built with the id matching its
     * name suffix. Each holds only its id, so one shared instance can serve every subscriber
     * needing that behaviour.
     */
    public static final ViewModelCallbacks handler0 = new ViewModelCallbacks(0);
    public static final ViewModelCallbacks handler1 = new ViewModelCallbacks(1);
    public static final ViewModelCallbacks handler10 = new ViewModelCallbacks(10);
    public static final ViewModelCallbacks handler11 = new ViewModelCallbacks(11);
    public static final ViewModelCallbacks handler12 = new ViewModelCallbacks(12);
    public static final ViewModelCallbacks handler13 = new ViewModelCallbacks(13);
    public static final ViewModelCallbacks handler14 = new ViewModelCallbacks(14);
    public static final ViewModelCallbacks handler15 = new ViewModelCallbacks(15);
    public static final ViewModelCallbacks handler16 = new ViewModelCallbacks(16);
    public static final ViewModelCallbacks handler17 = new ViewModelCallbacks(17);
    public static final ViewModelCallbacks handler18 = new ViewModelCallbacks(18);
    public static final ViewModelCallbacks handler19 = new ViewModelCallbacks(19);
    public static final ViewModelCallbacks handler2 = new ViewModelCallbacks(2);
    public static final ViewModelCallbacks handler20 = new ViewModelCallbacks(20);
    public static final ViewModelCallbacks handler21 = new ViewModelCallbacks(21);
    public static final ViewModelCallbacks handler22 = new ViewModelCallbacks(22);
    public static final ViewModelCallbacks handler23 = new ViewModelCallbacks(23);
    public static final ViewModelCallbacks handler24 = new ViewModelCallbacks(24);
    public static final ViewModelCallbacks handler25 = new ViewModelCallbacks(25);
    public static final ViewModelCallbacks handler26 = new ViewModelCallbacks(26);
    public static final ViewModelCallbacks handler27 = new ViewModelCallbacks(27);
    public static final ViewModelCallbacks handler28 = new ViewModelCallbacks(28);
    public static final ViewModelCallbacks handler29 = new ViewModelCallbacks(29);
    public static final ViewModelCallbacks handler3 = new ViewModelCallbacks(3);
    public static final ViewModelCallbacks handler4 = new ViewModelCallbacks(4);
    public static final ViewModelCallbacks handler5 = new ViewModelCallbacks(5);
    public static final ViewModelCallbacks handler6 = new ViewModelCallbacks(6);
    public static final ViewModelCallbacks handler7 = new ViewModelCallbacks(7);
    public static final ViewModelCallbacks handler8 = new ViewModelCallbacks(8);
    public static final ViewModelCallbacks handler9 = new ViewModelCallbacks(9);
    /**
     * Selector read by accept and by both apply methods; test ignores it.
     */
    public final int $r8$classId;

    /**
     * Any int is accepted; an id with no case falls to the default branch of whichever method is
     * called.
     */
    public ViewModelCallbacks(int classId) {
        this.$r8$classId = classId;
    }

    @Override // um.Consumer
    public void accept(Object obj) {
        // Ids 2 to 11, 13, 15, 16, 23 and 25 to 28 have their own cases; every other id, such as
        // 29, runs the default branch and logs the value as a Throwable.
        switch (this.$r8$classId) {
            case 2:
                // Id 2 passes the error to MainActivityViewModel's static logError rather than
                // logging here.
                MainActivityViewModel.logError((Throwable) obj);
                return;
            case 3:
                Throwable it = (Throwable) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Logger2 logger22 = Logger2.instance;
                Intrinsics.e(it, "it");
                // Ids 3 and 4 log identically: the cast Throwable goes to LogFactory.Companion.log
                // with the shared Logger2.instance and the fixed extra arguments null, 2, null,
                // the same call used by ids 7 to 11, 15, 16 and 28.
                LogFactory.Companion.log(logger22, it, null, 2, null);
                return;
            case 4:
                Throwable it2 = (Throwable) obj;
                SettingsMainFragment.Companion companion2 = SettingsMainFragment.Companion;
                Logger2 logger23 = Logger2.instance;
                Intrinsics.e(it2, "it");
                LogFactory.Companion.log(logger23, it2, null, 2, null);
                return;
            case 5:
                // Ids 5 and 6 hand the error to SettingsViewModel's static ignoreError and
                // logThrowable respectively.
                SettingsViewModel.ignoreError((Throwable) obj);
                return;
            case 6:
                SettingsViewModel.logThrowable((Throwable) obj);
                return;
            case 7:
                Throwable it3 = (Throwable) obj;
                KProperty<Object>[] kPropertyArr = PromoCodeFragment.propertyDelegates;
                Logger2 logger24 = Logger2.instance;
                Intrinsics.e(it3, "it");
                LogFactory.Companion.log(logger24, it3, null, 2, null);
                return;
            case 8:
                Throwable it4 = (Throwable) obj;
                KProperty<Object>[] kPropertyArr2 = PromoCodeFragment.propertyDelegates;
                Logger2 logger25 = Logger2.instance;
                Intrinsics.e(it4, "it");
                LogFactory.Companion.log(logger25, it4, null, 2, null);
                return;
            case 9:
                Throwable it5 = (Throwable) obj;
                Logger2 logger26 = Logger2.instance;
                Intrinsics.e(it5, "it");
                LogFactory.Companion.log(logger26, it5, null, 2, null);
                return;
            case 10:
                Throwable it6 = (Throwable) obj;
                Logger2 logger27 = Logger2.instance;
                Intrinsics.e(it6, "it");
                LogFactory.Companion.log(logger27, it6, null, 2, null);
                return;
            case 11:
                Throwable it7 = (Throwable) obj;
                Logger2 logger28 = Logger2.instance;
                Intrinsics.e(it7, "it");
                LogFactory.Companion.log(logger28, it7, null, 2, null);
                return;
            case 13:
                // Id 13 delegates to ObsaTiaViewModel.logError; ids 12 and 14 have cases only in
                // apply.
                ObsaTiaViewModel.logError((Throwable) obj);
                return;
            case 15:
                Throwable it8 = (Throwable) obj;
                TariffCarouselFragment.Companion companion3 = TariffCarouselFragment.COMPANION;
                Logger2 logger29 = Logger2.instance;
                Intrinsics.e(it8, "it");
                LogFactory.Companion.log(logger29, it8, null, 2, null);
                return;
            case 16:
                Throwable it9 = (Throwable) obj;
                OldTariffsTabFragment.Companion companion4 = OldTariffsTabFragment.Companion;
                Logger2 logger210 = Logger2.instance;
                Intrinsics.e(it9, "it");
                LogFactory.Companion.log(logger210, it9, null, 2, null);
                return;
            case 23:
                // Id 23 is the only consumer case that expects a Boolean rather than a Throwable,
                // passing it to OnboardingViewModel.ignoreRegisterResult; id 25 passes an error to
                // logInitError.
                OnboardingViewModel.ignoreRegisterResult((Boolean) obj);
                return;
            case 25:
                OnboardingViewModel.logInitError((Throwable) obj);
                return;
            case 26:
                Throwable throwable = (Throwable) obj;
                PaymentOptionFragment.Companion companion5 = PaymentOptionFragment.COMPANION;
                return;
            case 27:
                Throwable throwable2 = (Throwable) obj;
                PaymentOptionFragment.Companion companion6 = PaymentOptionFragment.COMPANION;
                return;
            case 28:
                Throwable it10 = (Throwable) obj;
                PaymentEditFragment.Companion companion7 = PaymentEditFragment.companion;
                Logger2 logger211 = Logger2.instance;
                Intrinsics.e(it10, "it");
                LogFactory.Companion.log(logger211, it10, null, 2, null);
                return;
            default:
                // The default branch covers id 29, matching case 28's logging, and any other id
                // lacking a case; a non-Throwable value here throws ClassCastException.
                Throwable it11 = (Throwable) obj;
                PaymentEditFragment.Companion companion8 = PaymentEditFragment.companion;
                Logger2 logger212 = Logger2.instance;
                Intrinsics.e(it11, "it");
                LogFactory.Companion.log(logger212, it11, null, 2, null);
                return;
        }
    }

    @Override // um.Predicate
    public boolean test(Object obj) {
        boolean filterServiceItem;
        filterServiceItem = OldTariffsViewModel.filterServiceItem((ServiceItem) obj);
        return filterServiceItem;
    }

    @Override // um.Function
    public Object apply(Object obj) {
        String consumerNameOf;
        Object isServicesValid;
        Object tariffItems;
        Object serviceItems;
        Object paymentResponseState;
        Object serviceItemState;
        Object paymentId;
        Object obsaTiaState;
        // Function ids: 0 passes a List to NewBillViewModel.isServicesValid, 1 passes an Optional
        // to consumerNameOf, 12 and 14 go to ObsaTiaViewModel, 17 and 18 map lists in
        // OldTariffsViewModel, and 21 maps one ServiceItem. All other ids treat the input as a
        // PaymentResponse.
        switch (this.$r8$classId) {
            case 1:
                consumerNameOf = NewBillViewModel.consumerNameOf((Optional) obj);
                return consumerNameOf;
            case 0:
                isServicesValid = NewBillViewModel.isServicesValid((List) obj);
                return isServicesValid;
            case 17:
                tariffItems = OldTariffsViewModel.mapTariffItems((List) obj);
                return tariffItems;
            case 12:
                paymentId = ObsaTiaViewModel.extractPaymentId((PaymentResponse) obj);
                return paymentId;
            case 14:
                obsaTiaState = ObsaTiaViewModel.isOperationsEmpty((List) obj);
                return obsaTiaState;
            case 18:
                serviceItems = OldTariffsViewModel.mapServiceItems((List) obj);
                return serviceItems;
            case 21:
                serviceItemState = OldTariffsViewModel.mapServiceItem((ServiceItem) obj);
                return serviceItemState;
            default:
                // For example handler22.apply(response) lands here and returns
                // mapPaymentResponse(response); a handler whose id has a case only in accept, like
                // handler2, also lands here.
                paymentResponseState = OldTariffsViewModel.mapPaymentResponse((PaymentResponse) obj);
                return paymentResponseState;
        }
    }

    @Override // um.BiFunction
    public Object apply(Object obj, Object obj2) {
        Object combinedTariffs;
        Object computeStepState;
        // Two-argument form: id 19 combines an Integer and a List via combineTariffs; every other
        // id, such as 24, treats the pair as an Integer and a Company for computeStepState.
        switch (this.$r8$classId) {
            case 19:
                combinedTariffs = OldTariffsViewModel.combineTariffs((Integer) obj, (List) obj2);
                return combinedTariffs;
            default:
                computeStepState = OnboardingViewModel.computeStepState((Integer) obj, (Company) obj2);
                return computeStepState;
        }
    }
}
