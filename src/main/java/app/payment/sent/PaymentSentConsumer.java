/*
 * Reacts to stream values on behalf of a PaymentSentConfirmInBankFragment, with classId picking
 * one of three behaviours. Id 0 does the same feedback-sheet handling as FeedbackConsumer: a true
 * Boolean shows a SurveyProposalSheet and resets the view model's feedback dialog state to false.
 * Id 1 receives a BankType and wires the result button's debounced clicks and the view model's
 * company employee state to a PaymentEditAction. It also sets the button text and subtitle for
 * that bank type. Any other id treats the value as a click and routes back navigation through the
 * view model.
 */
package app.payment.sent;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.teldevex.vtb.R;
import com.teldevex.vtb.domain.enumerations.bank.BankType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import kotlin.Unit;

import app.ui.callbacks.DialogUtils;

import actions.PaymentEditAction;

import app.core.MiscUtils;

import feedback.ui.SurveyProposalSheet;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSentConsumer implements Consumer<Object> {
   public final int classId;
   public final PaymentSentConfirmInBankFragment owner;

   public PaymentSentConsumer(PaymentSentConfirmInBankFragment owner, int classId) {
      this.classId = classId;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      // Each id expects its own value type: Boolean for 0, BankType for 1, Unit for the rest. Any
      // other type fails at the cast with ClassCastException.
      switch (this.classId) {
         case 0: {
            PaymentSentConfirmInBankFragment fragment = this.owner;
            Boolean visible = (Boolean)value;
            PaymentSentConfirmInBankFragment.Companion companion = PaymentSentConfirmInBankFragment.Companion;
            Intrinsics.f(fragment, "this$0");
            Intrinsics.e(visible, "it");
            if (visible.booleanValue()) {
               Objects.requireNonNull(SurveyProposalSheet.Companion);
               SurveyProposalSheet sheet = new SurveyProposalSheet();
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               Intrinsics.e(childFragmentManager, "childFragmentManager");
               DialogUtils.showDialog(fragment, sheet, childFragmentManager);
               // Done only after showDialog, so a false value reaching this case shows nothing.
               fragment.getViewModel().getFeedbackDialogState().onNext(false);
            }
            break;
         }
         case 1: {
            PaymentSentConfirmInBankFragment fragment = this.owner;
            BankType type = (BankType)value;
            PaymentSentConfirmInBankFragment.Companion companion = PaymentSentConfirmInBankFragment.Companion;
            Intrinsics.f(fragment, "this$0");
            Intrinsics.e(type, "it");
            Button resultButton = fragment.getBinding().resultButton;
            Intrinsics.e(resultButton, "binding.resultButton");
            // The debounced click stream of resultButton, the company employee state and a
            // PaymentEditAction built from this bank type and the fragment are passed to
            // Observable.e. The 21 is handed over unchanged.
            Observable observable = Observable.e(MiscUtils.debouncedClicks(resultButton), fragment.getViewModel().getCompanyEmployeeState(), new PaymentEditAction(type, fragment, 21));
            Consumer<Object> emptyConsumer = Functions.d;
            Action emptyAction = Functions.EMPTY_ACTION;
            // errors are only logged; the subscription itself has no handlers
            Disposable disposable = observable.i(emptyConsumer, SharedCallbacks.logErrorThree, emptyAction, emptyAction).subscribe(emptyConsumer, Functions.ON_ERROR_MISSING, emptyAction, emptyConsumer);
            // A new subscription is built and passed to fragment.disposables.b each time a
            // BankType value reaches this case.
            fragment.disposables.b(disposable);
            Button button = fragment.getBinding().resultButton;
            String buttonText;
            // The outer check lets only the three listed bank types into the switch, and each of
            // them has its own button string. Any other BankType takes the else branch and gets
            // the generic clear_ok_button_title.
            if (type == BankType.TINKOFF || type == BankType.SBER || type == BankType.TOCHKA) {
               switch (type) {
                  case TINKOFF:
                     buttonText = fragment.getString(R.string.payment_sent_navigate_to_tinkoff_business_button_text);
                     break;
                  case TOCHKA:
                     buttonText = fragment.getString(R.string.payment_sent_navigate_to_tochka_button_text);
                     break;
                  case SBER:
                     buttonText = fragment.getString(R.string.payment_sent_navigate_to_sber_business_button_text);
                     break;
                  default:
                     buttonText = fragment.getString(R.string.clear_ok_button_title);
                     break;
               }
            } else {
               buttonText = fragment.getString(R.string.clear_ok_button_title);
            }
            button.setText(buttonText);
            TextView subtitleView = fragment.getBinding().subtitle;
            String subtitleText;
            // Same split as for the button: the three listed types get their own subtitle strings
            // and every other type gets the generic confirm-in-bank subtitle. A newly added
            // BankType shows the generic text and button until both checks and both switches
            // include it.
            if (type == BankType.TINKOFF || type == BankType.SBER || type == BankType.TOCHKA) {
               switch (type) {
                  case TINKOFF:
                     subtitleText = fragment.getString(R.string.payment_sent_sent_confirm_in_tinkioff_subtitle);
                     break;
                  case TOCHKA:
                     subtitleText = fragment.getString(R.string.payment_sent_sent_confirm_in_tochka_subtitle);
                     break;
                  case SBER:
                     subtitleText = fragment.getString(R.string.payment_sent_sent_confirm_in_sber_subtitle);
                     break;
                  default:
                     subtitleText = fragment.getString(R.string.payment_sent_sent_confirm_in_bank_subtitle);
                     break;
               }
            } else {
               subtitleText = fragment.getString(R.string.payment_sent_sent_confirm_in_bank_subtitle);
            }
            subtitleView.setText(subtitleText);
            break;
         }
         // Unlike FeedbackConsumer, back navigation here goes to the view model rather than to the
         // fragment itself.
         default: {
            PaymentSentConfirmInBankFragment fragment = this.owner;
            Unit click = (Unit)value;
            PaymentSentConfirmInBankFragment.Companion companion = PaymentSentConfirmInBankFragment.Companion;
            Intrinsics.f(fragment, "this$0");
            fragment.getViewModel().onBackPressed();
            break;
         }
      }
   }
}
