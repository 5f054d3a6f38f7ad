/*
 * Bundles many small stream callbacks into one class that implements Consumer, Function, Predicate
 * and h4.d. Each static instance carries a fixed classId, and that id picks the branch run by
 * whichever interface method is called. accept mostly logs a Throwable through AppLogger or passes
 * a status object to a view model's static logging helper. apply hands Flowables and a List to
 * view model helpers or turns b_2 events into Strings. d builds AuthorizationActivity Intents from
 * a Context or new fragments from an r_2, and test delegates status checks to view models. The
 * only instance field is the final classId, so one shared instance can serve any number of
 * subscriptions.
 */
package app.payment.sent;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.r_2;

import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity;
import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel;
import com.teldevex.vtb.presentation.payment.ui.session.vm.SessionSmsViewModel;
import com.teldevex.vtb.presentation.payment.ui.session.vm.UpdateSessionViewModel;
import com.teldevex.vtb.presentation.payment.ui.sms.viewmodel.PaymentSmsViewModel;
import com.teldevex.vtb.presentation.payment.ui.start.vm.PaymentStartViewModel;
import com.teldevex.vtb.presentation.tasks.vm.TasksViewModel;

import java.util.List;

import app.payment5.PaymentStatusResponse;
import bank.status.BankStatusCheckDetailed;
import app.payment.PaymentSessionSmsFragment;
import payment.sms.PaymentSmsInputFragment;
import payment.selection.PaymentSelectionFragment;
import kotlin.reflect.KProperty;
import app.suggestion.fragment.CompanySuggestionsFragment;
import suggestion.bank.BankSuggestionFragment;
import task.detail.ActiveTasksFragment;
import task.detail.ArchiveTasksFragment;
import tutorial.view.TutorialFragment;
import app.auth.phone.InputPhoneNumberFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import logging.AppLogger;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import y9.b_2;

// One instance per callback; classId selects what each interface method does.
public final class SharedCallbacks implements Consumer, Function, Predicate, h4.d {
   /**
    * The field name only labels the callback; behaviour is decided by the classId given to each
    * constant in the static block.
    */
   public static final SharedCallbacks authorizationExitIntent;
   public static final SharedCallbacks authorizationIntent;
   public static final SharedCallbacks logErrorActiveTasks;
   public static final SharedCallbacks logErrorArchiveTasks;
   public static final SharedCallbacks logErrorPaymentSelection;
   public static final SharedCallbacks logErrorOne;
   public static final SharedCallbacks logErrorPaymentFlow;
   public static final SharedCallbacks logErrorBankSuggestion;
   public static final SharedCallbacks logErrorThree;
   public static final SharedCallbacks logErrorTwo;
   public static final SharedCallbacks logErrorCompanySuggestions;
   public static final SharedCallbacks bankSuggestionText;
   public static final SharedCallbacks logSupportTitleError;
   public static final SharedCallbacks inputPhoneNumberScreen;
   public static final SharedCallbacks inputPhoneNumberScreenDefault;
   public static final SharedCallbacks tutorialScreen;
   public static final SharedCallbacks paymentSentAction;
   public static final SharedCallbacks paymentSentFilter;
   public static final SharedCallbacks paymentSentTransform;
   public static final SharedCallbacks paymentSmsAction;
   public static final SharedCallbacks paymentSmsFilter;
   public static final SharedCallbacks paymentSmsTransform;
   public static final SharedCallbacks paymentStartTransform;
   public static final SharedCallbacks sessionSmsAction;
   public static final SharedCallbacks sessionSmsFilter;
   public static final SharedCallbacks sessionSmsTransform;
   public static final SharedCallbacks tasksAction;
   public static final SharedCallbacks updateSessionAction;
   public static final SharedCallbacks updateSessionFilter;
   public static final SharedCallbacks updateSessionTransform;
   /**
    * Set once in the constructor and never changed, so a call's result depends only on this id and
    * the argument.
    */
   public final int classId;

   static {
      // Ids run from 0 to 29 with one constant each. Each id must be used through the interface
      // method that has a case for it, because an id without a case falls into that method's
      // default branch. For example, tasksAction (21) used as a Consumer reaches
      // TasksViewModel.logSubscriptionError, but passed to test it would cast its value to
      // PaymentStatusResponse.
      logErrorOne = new SharedCallbacks(0);
      logErrorTwo = new SharedCallbacks(1);
      logErrorThree = new SharedCallbacks(2);
      paymentSentTransform = new SharedCallbacks(3);
      paymentSentAction = new SharedCallbacks(4);
      paymentSentFilter = new SharedCallbacks(5);
      logErrorPaymentFlow = new SharedCallbacks(6);
      sessionSmsTransform = new SharedCallbacks(7);
      sessionSmsAction = new SharedCallbacks(8);
      sessionSmsFilter = new SharedCallbacks(9);
      updateSessionTransform = new SharedCallbacks(10);
      updateSessionAction = new SharedCallbacks(11);
      updateSessionFilter = new SharedCallbacks(12);
      logSupportTitleError = new SharedCallbacks(13);
      paymentSmsTransform = new SharedCallbacks(14);
      paymentSmsAction = new SharedCallbacks(15);
      paymentSmsFilter = new SharedCallbacks(16);
      logErrorPaymentSelection = new SharedCallbacks(17);
      paymentStartTransform = new SharedCallbacks(18);
      bankSuggestionText = new SharedCallbacks(19);
      logErrorBankSuggestion = new SharedCallbacks(20);
      tasksAction = new SharedCallbacks(21);
      logErrorCompanySuggestions = new SharedCallbacks(22);
      logErrorActiveTasks = new SharedCallbacks(23);
      logErrorArchiveTasks = new SharedCallbacks(24);
      inputPhoneNumberScreen = new SharedCallbacks(25);
      authorizationIntent = new SharedCallbacks(26);
      tutorialScreen = new SharedCallbacks(27);
      authorizationExitIntent = new SharedCallbacks(28);
      inputPhoneNumberScreenDefault = new SharedCallbacks(29);
   }

   /**
    * Public, so more instances can be made with any id; an id outside 0 to 29 takes the default
    * branch of every method.
    */
   public SharedCallbacks(int classId) {
      this.classId = classId;
   }

   @Override
   public void accept(Object value) {
      String name = "it";
      Throwable error;
      AppLogger logger;
      PaymentSentConfirmInBankFragment.Companion confirmCompanion;
      PaymentSelectionFragment.Companion selectionCompanion;
      KProperty<Object>[] properties;
      // Ids 0, 1, 2, 6, 17, 20, 22, 23 and 24 all log the received Throwable the same way, through
      // Logger.DefaultImpls.logError on AppLogger.INSTANCE. A value that is not a Throwable fails
      // at the cast.
      switch (this.classId) {
         case 0:
            error = (Throwable)value;
            confirmCompanion = PaymentSentConfirmInBankFragment.Companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 1:
            error = (Throwable)value;
            confirmCompanion = PaymentSentConfirmInBankFragment.Companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 2:
            error = (Throwable)value;
            confirmCompanion = PaymentSentConfirmInBankFragment.Companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         // Ids 4, 8, 11 and 15 pass a status object to a static logging helper of the matching
         // view model. Ids 4 and 15 expect a PaymentStatusResponse, while ids 8 and 11 expect a
         // BankStatusCheckDetailed.
         case 4:
            PaymentSentViewModel.logPaymentStatus((PaymentStatusResponse)value);
            break;
         case 6:
            error = (Throwable)value;
            PaymentSessionSmsFragment.Companion sessionCompanion = PaymentSessionSmsFragment.Companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 8:
            SessionSmsViewModel.logBankStatus((BankStatusCheckDetailed)value);
            break;
         case 11:
            UpdateSessionViewModel.logPaymentStatus((BankStatusCheckDetailed)value);
            break;
         // Id 13 writes a fixed message, and the Throwable itself is not part of what gets logged.
         case 13:
            error = (Throwable)value;
            PaymentSmsInputFragment.Companion smsCompanion = PaymentSmsInputFragment.Companion;
            AppLogger.INSTANCE.log("Timer for support title error");
            break;
         case 15:
            PaymentSmsViewModel.logPaymentStatus((PaymentStatusResponse)value);
            break;
         case 17:
            error = (Throwable)value;
            selectionCompanion = PaymentSelectionFragment.Companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 20:
            error = (Throwable)value;
            properties = BankSuggestionFragment.bindingDelegates;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 22:
            error = (Throwable)value;
            properties = CompanySuggestionsFragment.delegatedProperties;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 23:
            error = (Throwable)value;
            ActiveTasksFragment.Companion activeCompanion = ActiveTasksFragment.companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         case 24:
            error = (Throwable)value;
            ArchiveTasksFragment.Companion archiveCompanion = ArchiveTasksFragment.companion;
            logger = AppLogger.INSTANCE;
            Intrinsics.e(error, name);
            Logger.DefaultImpls.logError(logger, error, null, 2, null);
            break;
         // Reached by every id without a case above, including 21 (tasksAction); the value must be
         // a Throwable or the cast fails.
         default:
            TasksViewModel.logSubscriptionError((Throwable)value);
      }

   }

   /**
    * Ids 3, 7, 10 and 14 expect a Flowable and return whatever the named view model helper builds
    * from it. Id 18 expects a List and returns the result of
    * PaymentStartViewModel.filterIncompletePayments.
    */
   @Override
   public Object apply(Object value) {
      Object result;
      switch (this.classId) {
         case 3:
            result = PaymentSentViewModel.applyTwoSecondTimeout((Flowable)value);
            break;
         case 7:
            result = SessionSmsViewModel.applyThreeSecondTimeout((Flowable)value);
            break;
         case 10:
            result = UpdateSessionViewModel.applyTwoSecondTimeout((Flowable)value);
            break;
         case 14:
            result = PaymentSmsViewModel.applyTwoSecondTimeout((Flowable)value);
            break;
         case 18:
            result = PaymentStartViewModel.filterIncompletePayments((List)value);
            break;
         // Id 19 and the default branch both read field b of the b_2 event and return its string
         // form, so a b_2 whose b is null throws NullPointerException here.
         case 19:
            b_2 bankEvent = (b_2)value;
            KProperty<Object>[] bankProperties = BankSuggestionFragment.bindingDelegates;
            Intrinsics.f(bankEvent, "it");
            result = bankEvent.b.toString();
            break;
         // Any id other than 3, 7, 10, 14, 18 and 19 lands here, and its value is cast to b_2.
         default:
            b_2 companyEvent = (b_2)value;
            KProperty<Object>[] companyProperties = CompanySuggestionsFragment.delegatedProperties;
            Intrinsics.f(companyEvent, "it");
            result = companyEvent.b.toString();
      }

      return result;
   }

   /**
    * Ids 26 and 28 turn a Context into an Intent for AuthorizationActivity. Id 27 and the default
    * turn an r_2 into a fresh fragment, and in those branches the argument is only passed to
    * Intrinsics.f.
    */
   @Override
   public Object d(Object value) {
      Object result;
      switch (this.classId) {
         case 26:
            Context context = (Context)value;
            Intrinsics.f(context, "it");
            // Both intent branches add the same two numeric flags and set IS_FIRST_START to false;
            // id 28 differs only by also setting IS_EXIT to true.
            result = (new Intent(context, AuthorizationActivity.class)).addFlags(32768).addFlags(268435456).putExtra("IS_FIRST_START", false);
            Intrinsics.e(result, "Intent(context, Authoriz…ra(IS_FIRST_START, false)");
            break;
         case 27:
            r_2 tutorialHost = (r_2)value;
            Intrinsics.f(tutorialHost, "it");
            result = new TutorialFragment();
            break;
         case 28:
            Context exitContext = (Context)value;
            Intrinsics.f(exitContext, "it");
            result = (new Intent(exitContext, AuthorizationActivity.class)).addFlags(32768).addFlags(268435456).putExtra("IS_EXIT", true).putExtra("IS_FIRST_START", false);
            Intrinsics.e(result, "Intent(context, Authoriz…ra(IS_FIRST_START, false)");
            break;
         // Ids 25 (inputPhoneNumberScreen) and 29 (inputPhoneNumberScreenDefault) have no case of
         // their own, so both end here. Each call creates a new InputPhoneNumberFragment.
         default:
            r_2 phoneHost = (r_2)value;
            Intrinsics.f(phoneHost, "it");
            result = new InputPhoneNumberFragment();
      }

      return result;
   }

   /**
    * Ids 5, 9 and 12 delegate to the named view model check. Every other id, such as 16
    * (paymentSmsFilter), reaches the default branch and needs a PaymentStatusResponse.
    */
   @Override
   public boolean test(Object value) {
      boolean result;
      switch (this.classId) {
         case 5:
            result = PaymentSentViewModel.isStatusNotProcessing((PaymentStatusResponse)value);
            break;
         case 9:
            result = SessionSmsViewModel.isBankStatusAccepted((BankStatusCheckDetailed)value);
            break;
         case 12:
            result = UpdateSessionViewModel.isNotUpdating((BankStatusCheckDetailed)value);
            break;
         default:
            result = PaymentSmsViewModel.isNotProcessing((PaymentStatusResponse)value);
      }

      return result;
   }
}
