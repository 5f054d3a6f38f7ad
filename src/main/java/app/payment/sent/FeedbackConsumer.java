/*
 * Reacts to stream values on behalf of a PaymentSentFragment, with the classId fixed at
 * construction choosing the behaviour. Id 0 receives Boolean values. On true it shows a
 * SurveyProposalSheet through the fragment's child FragmentManager and then sets the view model's
 * feedback dialog state back to false. Any other id treats the value as a click and calls the
 * fragment's own onBackPressed.
 */
package app.payment.sent;

import androidx.fragment.app.FragmentManager;

import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;

import app.ui.callbacks.DialogUtils;

import feedback.ui.SurveyProposalSheet;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConsumer implements Consumer<Object> {
   public final int classId;
   public final PaymentSentFragment owner;

   public FeedbackConsumer(PaymentSentFragment owner, int classId) {
      this.classId = classId;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      // Id 0 expects a Boolean and every other id a Unit; a value of the wrong type fails at the
      // cast with ClassCastException.
      switch (this.classId) {
         case 0: {
            PaymentSentFragment fragment = this.owner;
            Boolean visible = (Boolean)value;
            PaymentSentFragment.Companion companion = PaymentSentFragment.Companion;
            Intrinsics.f(fragment, "this$0");
            Intrinsics.e(visible, "it");
            if (visible.booleanValue()) {
               Objects.requireNonNull(SurveyProposalSheet.Companion);
               SurveyProposalSheet sheet = new SurveyProposalSheet();
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               Intrinsics.e(childFragmentManager, "childFragmentManager");
               DialogUtils.showDialog(fragment, sheet, childFragmentManager);
               ((PaymentSentViewModel)fragment.viewModel.getValue()).getFeedbackDialogState().onNext(false);
            }
            break;
         }
         default: {
            PaymentSentFragment fragment = this.owner;
            Unit click = (Unit)value;
            PaymentSentFragment.Companion companion = PaymentSentFragment.Companion;
            Intrinsics.f(fragment, "this$0");
            fragment.onBackPressed();
            break;
         }
      }
   }
}
