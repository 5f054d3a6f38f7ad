/*
 * One class stands in for many small stream callbacks used by the bank screens, and the callbackId
 * fixed at construction decides which helper each interface method runs. accept either forwards an
 * error to a view model handler, logs it, or drops it. The one-argument apply maps bank lists, an
 * optional bank or a session flow, the two-argument apply combines two values, and test filters
 * connected banks. The shared CALLBACK_n instances are each built once with id n, so callers reuse
 * them and must call them through the method that the id is meant for.
 */
package app.ui.bank;

import app.ui.bank2.ActionItem;

import app.bankadd.BankAddStartFragment;

import app.bank2.BankFragment;
import app.bank2.UpdateSessionDialog;

import bank.ui.pager.BankCardViewHolder;

import banks.updatesession.UpdateSessionFragment;
import banks.updatesession.UpdateSessionSmsInputFragment;

import com.teldevex.vtb.presentation.banks.addBank.sms.viewmodel.AddBankSmsViewModel;
import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel;
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel;

import functions.BiFunction;
import functions.Consumer2;
import functions.Function;
import functions.Predicate;

import j$.util.Optional;

import java.util.List;

import logging.LogFactory;
import logging.Logger2;

import payment.ConnectedBank;
import payment.bank.statement.StatementUploadFragment;

import reactive.Flowable;

import reflect.KProperty;

import requisites2.RequisitesEditFragment;

import runtime.Intrinsics;

public final class BankCallbacks implements Consumer2, Function, Predicate, BiFunction {
    public BankCallbacks(int callbackId) {
        this.callbackId=callbackId;
    }
    /**
     * Ids 0, 1 and 17 forward the error to a view model, ids 6, 7, 23 and 24 drop it, and the
     * other listed ids log it. Any id not listed, such as 13 to 16, 18 to 20, 28 or 29, falls
     * through to logUpdateSessionSmsError.
     */
    @Override
    public void accept(Object value) {switch (callbackId) {case 0: forwardStatusPollingError((Throwable)value);break;
case 1: forwardCodeRequestError((Throwable)value);break;
case 2: logOpenConnectBankError((Throwable)value);break;
case 3: logBankCardError((Throwable)value);break;
case 4: logBankErrorCase4((Throwable)value);break;
case 5: logBankErrorCase5((Throwable)value);break;
case 6: skipBankErrorCase6((Throwable)value);break;
case 7: skipBankErrorCase7((Throwable)value);break;
case 8: logBankErrorCase8((Throwable)value);break;
case 9: logBankErrorCase9((Throwable)value);break;
case 10: logBankErrorCase10((Throwable)value);break;
case 11: logStatementUploadButtonError((Throwable)value);break;
case 12: logUpdateSessionDialogError((Throwable)value);break;
case 17: forwardBanksError((Throwable)value);break;
case 21: logRequisitesEditErrorCase21((Throwable)value);break;
case 22: logRequisitesEditErrorCase22((Throwable)value);break;
case 23: skipStatementUploadErrorCase23((Throwable)value);break;
case 24: skipStatementUploadErrorCase24((Throwable)value);break;
case 25: logUpdateSessionErrorCase25((Throwable)value);break;
case 26: logUpdateSessionErrorCase26((Throwable)value);break;
case 27: logUpdateSessionSmsErrorCase27((Throwable)value);break;
default: logUpdateSessionSmsError((Throwable)value);}
    }
    private static void logRequisitesEditErrorCase21(Throwable throwable) {
        RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void logUpdateSessionErrorCase26(Throwable throwable) {
        UpdateSessionFragment.Companion companion = UpdateSessionFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    /**
     * Id 20 matches no case in any switch. accept therefore logs through logUpdateSessionSmsError,
     * apply maps a session flow, and the two-argument apply combines an action with a bank.
     */
    public static final BankCallbacks CALLBACK_20 = new BankCallbacks(20);
    public final int callbackId;
    /**
     * Id 28, like 20, reaches only the default branch of each switch.
     */
    public static final BankCallbacks CALLBACK_28 = new BankCallbacks(28);
    /**
     * This is id 11. Unlike the other loggers, it first writes an info line with the localized
     * message and then logs the throwable. It has no null check, so a null error fails at
     * getLocalizedMessage.
     */
    private static void logStatementUploadButtonError(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;logger.info("Statement upload button event failed: " + throwable.getLocalizedMessage());LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void logBankErrorCase8(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void logRequisitesEditErrorCase22(Throwable throwable) {
        RequisitesEditFragment.Companion companion = RequisitesEditFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    public static final BankCallbacks CALLBACK_4 = new BankCallbacks(4);
    /**
     * This is id 2. It writes an info line built from the throwable's toString before the full
     * error is logged.
     */
    private static void logOpenConnectBankError(Throwable throwable) {
        KProperty<Object>[] properties = BankAddStartFragment.delegatedProperties;Logger2 logger = Logger2.INSTANCE;logger.info("open connect bank screen or unknown bank error: " + throwable);Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    /**
     * This is id 13 through apply. Like every mapper here, it hands the work to a static on the
     * view model, so the mapping rules live there.
     */
    private static Object mapBanks(List banks) {
        return BankViewModel.mapBanks(banks);
    }
    /**
     * Through apply, this maps a bank list with mapBankList.
     */
    public static final BankCallbacks CALLBACK_18 = new BankCallbacks(18);
    private static Object mapBankList(List banks) {
        return BankViewModel.mapBankList(banks);
    }
    /**
     * Through apply, this maps banks with mapBanks.
     */
    public static final BankCallbacks CALLBACK_13 = new BankCallbacks(13);
    public static final BankCallbacks CALLBACK_26 = new BankCallbacks(26);
    /**
     * This is the default of the two-argument apply, taken by every id except 14.
     */
    private static Object combineActionWithBank(ActionItem action, Optional bank) {
        return BankViewModel.combineActionWithBank(action, bank);
    }
    public static final BankCallbacks CALLBACK_11 = new BankCallbacks(11);
    /**
     * This is the default of the one-argument apply, taken by every id except 13, 15, 18 and 19. A
     * non-Flowable input fails at the cast.
     */
    private static Object mapSessionFlow(Flowable session) {
        return UpdateSessionViewModel.mapSessionFlow(session);
    }
    private static void logUpdateSessionSmsErrorCase27(Throwable throwable) {
        UpdateSessionSmsInputFragment.Companion companion = UpdateSessionSmsInputFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static Object mapBankCards(List banks) {
        return BankViewModel.mapBankCards(banks);
    }
    /**
     * Through apply, this maps bank cards with mapBankCards.
     */
    public static final BankCallbacks CALLBACK_19 = new BankCallbacks(19);
    /**
     * Ids 6 and 7 accept the error and do nothing with it, so it is neither logged nor forwarded.
     */
    private static void skipBankErrorCase6(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;
    }
    /**
     * This is id 14 through the two-argument apply. It pairs the bank list with a position.
     */
    private static Object combineBanksWithPosition(List banks, Integer position) {
        return BankViewModel.combineBanksWithPosition(banks, position);
    }
    /**
     * This is id 17. The error goes to the bank view model instead of the log.
     */
    private static void forwardBanksError(Throwable throwable) {
        BankViewModel.onBanksError(throwable);
    }
    /**
     * test uses this for every id, so any instance can filter connected banks.
     */
    private static boolean isBankShown(ConnectedBank bank) {
        return BankViewModel.isBankShown(bank);
    }
    public static final BankCallbacks CALLBACK_2 = new BankCallbacks(2);
    /**
     * Id 16 matches no case in accept or in either apply, so each call takes the default branch.
     */
    public static final BankCallbacks CALLBACK_16 = new BankCallbacks(16);
    public static final BankCallbacks CALLBACK_22 = new BankCallbacks(22);
    /**
     * This is id 0. The status polling error goes to the add-bank SMS view model.
     */
    private static void forwardStatusPollingError(Throwable throwable) {
        AddBankSmsViewModel.onStatusPollingError(throwable);
    }
    private static Object mapOptionalBank(Optional bank) {
        return BankViewModel.mapOptionalBank(bank);
    }
    public static final BankCallbacks CALLBACK_21 = new BankCallbacks(21);
    /**
     * Ids 23 and 24 drop the error in the same way as ids 6 and 7.
     */
    private static void skipStatementUploadErrorCase24(Throwable throwable) {
        StatementUploadFragment.Companion companion = StatementUploadFragment.Companion;
    }
    /**
     * This is the default of accept, so any unlisted id logs through here.
     */
    private static void logUpdateSessionSmsError(Throwable throwable) {
        UpdateSessionSmsInputFragment.Companion companion = UpdateSessionSmsInputFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    public static final BankCallbacks CALLBACK_3 = new BankCallbacks(3);
    private static void logBankErrorCase4(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void logBankErrorCase9(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    public static final BankCallbacks CALLBACK_17 = new BankCallbacks(17);
    private static void skipBankErrorCase7(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;
    }
    /**
     * This is id 3. It logs the error after reading the bank card layout id.
     */
    private static void logBankCardError(Throwable throwable) {
        int layoutId = BankCardViewHolder.LAYOUT_ID;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void skipStatementUploadErrorCase23(Throwable throwable) {
        StatementUploadFragment.Companion companion = StatementUploadFragment.Companion;
    }
    public static final BankCallbacks CALLBACK_10 = new BankCallbacks(10);
    private static void logUpdateSessionErrorCase25(Throwable throwable) {
        UpdateSessionFragment.Companion companion = UpdateSessionFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    public static final BankCallbacks CALLBACK_9 = new BankCallbacks(9);
    /**
     * Id 29, like 20 and 28, reaches only the default branches.
     */
    public static final BankCallbacks CALLBACK_29 = new BankCallbacks(29);
    public static final BankCallbacks CALLBACK_1 = new BankCallbacks(1);
    public static final BankCallbacks CALLBACK_7 = new BankCallbacks(7);
    public static final BankCallbacks CALLBACK_12 = new BankCallbacks(12);
    /**
     * This is id 1. The code request error goes to the add-bank SMS view model.
     */
    private static void forwardCodeRequestError(Throwable throwable) {
        AddBankSmsViewModel.onCodeRequestError(throwable);
    }
    public static final BankCallbacks CALLBACK_8 = new BankCallbacks(8);
    public static final BankCallbacks CALLBACK_27 = new BankCallbacks(27);
    /**
     * This is id 12. It logs the error for the update-session dialog.
     */
    private static void logUpdateSessionDialogError(Throwable throwable) {
        KProperty<Object>[] properties = UpdateSessionDialog.delegatedProperties;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    /**
     * Through the two-argument apply, this combines banks with a position.
     */
    public static final BankCallbacks CALLBACK_14 = new BankCallbacks(14);
    public static final BankCallbacks CALLBACK_23 = new BankCallbacks(23);
    public static final BankCallbacks CALLBACK_0 = new BankCallbacks(0);
    /**
     * Through apply, this maps an optional bank with mapOptionalBank.
     */
    public static final BankCallbacks CALLBACK_15 = new BankCallbacks(15);
    public static final BankCallbacks CALLBACK_6 = new BankCallbacks(6);
    public static final BankCallbacks CALLBACK_5 = new BankCallbacks(5);
    public static final BankCallbacks CALLBACK_25 = new BankCallbacks(25);
    public static final BankCallbacks CALLBACK_24 = new BankCallbacks(24);
    private static void logBankErrorCase5(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    private static void logBankErrorCase10(Throwable throwable) {
        BankFragment.Companion companion = BankFragment.Companion;Logger2 logger = Logger2.INSTANCE;Intrinsics.checkNotNullExpressionValue(throwable, "it");LogFactory.Companion.logError(logger, throwable, null, 2, null);
    }
    /**
     * The input is cast to the type that the id expects, so an instance used with the wrong id
     * fails with ClassCastException.
     */
    @Override
    public Object apply(Object value) {switch (callbackId) {case 13: return mapBanks((List)value);case 15: return mapOptionalBank((Optional)value);case 18: return mapBankList((List)value);case 19: return mapBankCards((List)value);default: return mapSessionFlow((Flowable)value);}
    }
    /**
     * Only id 14 expects a List and an Integer. Every other id expects an ActionItem and an
     * Optional.
     */
    @Override
    public Object apply(Object first, Object second) {switch (callbackId) {case 14: return combineBanksWithPosition((List)first, (Integer)second);default: return combineActionWithBank((ActionItem)first, (Optional)second);}
    }
    /**
     * callbackId is ignored here, so every instance gives the same result.
     */
    @Override
    public boolean test(Object value) {
        return isBankShown((ConnectedBank)value);
    }
}
