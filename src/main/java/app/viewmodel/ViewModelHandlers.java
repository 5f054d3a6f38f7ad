/*
 * Collects stateless stream callbacks for several view models in one class, with one shared
 * instance per kind held in the static fields. Each instance can act as a consumer, a predicate, a
 * one-argument mapper or a two-argument combiner. The method that is called decides which switch
 * runs, and kind selects the branch inside it. Each method has a default branch, so a kind not
 * listed in a switch still runs that method's default handler rather than failing. All handlers
 * are static methods on the view models, so the instances share no state.
 */
package app.viewmodel;

import app.billing.BillingCreatePaymentBody;
import app.billing.BillingInfo;
import app.payment5.PaymentResponse;

import bank.status.BankStatusCheckDetailed;

import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel;
import com.teldevex.vtb.presentation.billing.personalAccount.viewmodel.PersonalAccountViewModel;
import com.teldevex.vtb.presentation.billing.tariffs.viewmodel.TariffsViewModel;
import com.teldevex.vtb.presentation.bills.main.vm.BillsViewModel;
import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel;

import j$.util.Optional;

import java.util.List;

import payment.Banks;

import statement.model.Payer;

import um.b_2;
import um.d;
import um.f_2;
import um.g_2;

import xa.LogFactory;
import xa.Logger2;

public final class ViewModelHandlers implements d, g_2, f_2, b_2 {
    /**
     * Each constant is built with a distinct kind from 0 to 29. The branch a constant reaches is
     * set by that number, not by the field's name; e.g. sessionStatusLogger (18) maps through
     * BillsViewModel.emptyInvoiceList in apply.
     */
    public static final ViewModelHandlers sessionDataConsumer = new ViewModelHandlers(0);
    public static final ViewModelHandlers sessionDataPredicate = new ViewModelHandlers(1);
    public static final ViewModelHandlers sessionMapper = new ViewModelHandlers(2);
    public static final ViewModelHandlers sessionResultConsumer = new ViewModelHandlers(3);
    public static final ViewModelHandlers sessionResultPredicate = new ViewModelHandlers(4);
    public static final ViewModelHandlers accountListMapper = new ViewModelHandlers(5);
    public static final ViewModelHandlers accountCombiner = new ViewModelHandlers(6);
    public static final ViewModelHandlers accountErrorConsumer = new ViewModelHandlers(7);
    public static final ViewModelHandlers accountFailureConsumer = new ViewModelHandlers(8);
    public static final ViewModelHandlers tariffListMapper = new ViewModelHandlers(9);
    public static final ViewModelHandlers tariffItemsMapper = new ViewModelHandlers(10);
    public static final ViewModelHandlers tariffPairCombiner = new ViewModelHandlers(11);
    public static final ViewModelHandlers tariffMapper = new ViewModelHandlers(12);
    public static final ViewModelHandlers tariffFlagCombiner = new ViewModelHandlers(13);
    public static final ViewModelHandlers paymentErrorLogger = new ViewModelHandlers(14);
    public static final ViewModelHandlers billsErrorLogger = new ViewModelHandlers(15);
    public static final ViewModelHandlers newBillErrorLogger = new ViewModelHandlers(16);
    public static final ViewModelHandlers sessionErrorLogger = new ViewModelHandlers(17);
    public static final ViewModelHandlers sessionStatusLogger = new ViewModelHandlers(18);
    public static final ViewModelHandlers tariffErrorLogger = new ViewModelHandlers(19);
    public static final ViewModelHandlers tariffStatusLogger = new ViewModelHandlers(20);
    public static final ViewModelHandlers billsStatusMapper = new ViewModelHandlers(21);
    public static final ViewModelHandlers billsOptionalMapper = new ViewModelHandlers(22);
    public static final ViewModelHandlers billsCreateCombiner = new ViewModelHandlers(23);
    public static final ViewModelHandlers billsFilterPredicate = new ViewModelHandlers(24);
    public static final ViewModelHandlers newBillMapper = new ViewModelHandlers(25);
    public static final ViewModelHandlers newBillOptionalMapper = new ViewModelHandlers(26);
    public static final ViewModelHandlers newBillStringMapper = new ViewModelHandlers(27);
    public static final ViewModelHandlers newBillErrorConsumer = new ViewModelHandlers(28);
    public static final ViewModelHandlers newBillDetailsMapper = new ViewModelHandlers(29);
    /**
     * Fixed at construction and read by all four methods to pick a branch.
     */
    public final int kind;

    public ViewModelHandlers(int i) {
        this.kind = i;
    }

    @Override // um.d
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateSessionViewModel.logConfirmCodeStatus((BankStatusCheckDetailed) obj);
                return;
            case 3:
                UpdateSessionViewModel.logPaymentStatus((BankStatusCheckDetailed) obj);
                return;
            case 7:
                PersonalAccountViewModel.logCartError((Throwable) obj);
                return;
            case 8:
                PersonalAccountViewModel.logActionClickError((Throwable) obj);
                return;
            // These seven kinds share one generic path: the Throwable goes to LogFactory with
            // Logger2.INSTANCE rather than to a view-model method.
            case 14:
            case 15:
            case 16:
            case 17:
            case 23:
            case 24:
            case 25:
                Throwable throwable = (Throwable) obj;
                Logger2 logger2 = Logger2.INSTANCE;
                // mask 2 leaves the message argument at its default
                LogFactory.Companion.log(logger2, throwable, null, 2, null);
                return;
            // Reached by every kind not listed above; e.g. kind 28 (newBillErrorConsumer) ends in
            // NewBillViewModel.logInvoiceError.
            default:
                NewBillViewModel.logInvoiceError((Throwable) obj);
                return;
        }
    }

    @Override // um.g_2
    public boolean a(Object obj) {
        // Only kinds 1 and 4 have their own predicates. Any other kind, e.g. 24
        // (billsFilterPredicate), tests an Optional with BillsViewModel.isBillPresent.
        switch (this.kind) {
            case 1:
                return UpdateSessionViewModel.isConfirmCodeStatusRelevant((BankStatusCheckDetailed) obj);
            case 4:
                return UpdateSessionViewModel.isNotUpdating((BankStatusCheckDetailed) obj);
            default:
                return BillsViewModel.isBillPresent((Optional) obj);
        }
    }

    @Override // um.f_2
    public Object apply(Object obj) {
        // Kinds 2, 5, 9, 10, 12, 18, 21, 26 and 28 have their own mappers. Every other kind, e.g.
        // 27, casts its input to String and calls NewBillViewModel.isBasisValid.
        switch (this.kind) {
            case 2:
                return UpdateSessionViewModel.applyCheckUpdateTimeout((qm.d) obj);
            case 5:
                return PersonalAccountViewModel.isOperationsEmpty((List) obj);
            case 9:
                return TariffsViewModel.filterCarouselItems((List) obj);
            case 10:
                return TariffsViewModel.filterTariffItems((List) obj);
            case 12:
                return TariffsViewModel.extractCode((PaymentResponse) obj);
            case 18:
                return BillsViewModel.emptyInvoiceList((Throwable) obj);
            case 21:
                return BillsViewModel.unwrapBill((Optional) obj);
            case 26:
                return NewBillViewModel.filterActiveBankAccounts((Banks) obj);
            case 28:
                return NewBillViewModel.unwrapOptional((Optional) obj);
            default:
                return NewBillViewModel.isBasisValid((String) obj);
        }
    }

    @Override // um.b_2
    public Object apply(Object obj, Object obj2) {
        // Kinds 6, 11, 13 and 19 combine with their own handlers. Every other kind, e.g. 23
        // (billsCreateCombiner), expects a Boolean and an Integer and calls
        // BillsViewModel.returnTabIndex.
        switch (this.kind) {
            case 6:
                return PersonalAccountViewModel.selectTariff((Boolean) obj, (BillingInfo) obj2);
            case 11:
                return TariffsViewModel.combinePayerBilling((Payer) obj, (BillingCreatePaymentBody) obj2);
            case 13:
                return TariffsViewModel.selectBilling((Boolean) obj, (BillingCreatePaymentBody) obj2);
            case 19:
                return BillsViewModel.findBillById((String) obj, (List) obj2);
            default:
                return BillsViewModel.returnTabIndex((Boolean) obj, (Integer) obj2);
        }
    }
}
