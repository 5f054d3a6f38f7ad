/*
 * Implements three unrelated callbacks on one class: a Task continuation, an accessibility action
 * and a ChipGroup check listener. Which method is called decides how the receiver is cast and what
 * classId means, so each instance must be built with a receiver of the type its callback expects.
 * For the continuation, classId is passed on to the Firebase credentials provider. For the action,
 * it is the side sheet's target state. For the chip listener, it picks the bank-add or payment
 * screen.
 */
package app.bankadd;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.teldevex.vtb.R;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.WeakHashMap;

import payment.PaymentSelectionFragment;

import runnables.StateRunnable;

import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

import accessibility.ActionListener;

import tasks.Continuation;
import tasks.Task;

import reflection.KProperty;

import runtime.Intrinsics;

public final class ChipSelectionHandler implements ChipGroup.OnCheckedChangeListener, ActionListener, Continuation {
    public final int classId;
    public final Object receiver;

    public ChipSelectionHandler(Object obj, int classId) {
        this.classId = classId;
        this.receiver = obj;
    }

    @Override // tasks.Continuation
    public Object then(Task task) {
        // The receiver must be a FirebaseAuthCredentialsProvider, which receives both the
        // completed task and this classId.
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.receiver, this.classId, task);
    }

    @Override // accessibility.ActionListener
    public boolean perform(View view, ActionListener.Event event) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.receiver;
        // Here classId holds a side-sheet state, not a branch selector.
        int state = this.classId;
        Objects.requireNonNull(sideSheetBehavior);
        // States 1 and 2 are transient and rejected; for example, classId 2 throws with a message
        // naming SETTLING.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(t0_2.e(android.support.v4.media.b_2.b("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        WeakReference weakReference = sideSheetBehavior.n;
        // When no sheet view is held, or its reference has been cleared, the state is applied
        // directly below instead.
        if (weakReference != null && weakReference.get() != null) {
            View view2 = (View) sideSheetBehavior.n.get();
            StateRunnable stateRunnable = new StateRunnable(sideSheetBehavior, state, 1);
            ViewParent parent = view2.getParent();
            // If the parent is mid-layout and the view is attached, the change is posted to run
            // after that pass; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animations;
                if (ViewSupport.AttachState.isAttachedToWindow(view2)) {
                    view2.post(stateRunnable);
                    return true;
                }
            }
            stateRunnable.run();
            return true;
        }
        sideSheetBehavior.t(state);
        // Every path that does not throw returns true, so the action always counts as handled.
        return true;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        switch (this.classId) {
            case 0:
                BankAddStartFragment this$0 = (BankAddStartFragment) this.receiver;
                KProperty<Object>[] delegated = BankAddStartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view model keeps the checked id so the selection outlives this listener
                // call.
                this$0.getBankAddViewModel().setCheckedId(checkedId);
                View view = this$0.getBinding().submitBankButton;
                Intrinsics.checkNotNullExpressionValue(view, "binding.submitBankButton");
                // With checkedId -1, meaning no chip is checked, the expression yields 8 (GONE);
                // any real id yields 0 (VISIBLE).
                view.setVisibility((checkedId != -1 ? 1 : 0) == 0 ? 8 : 0);
                return;
            default:
                PaymentSelectionFragment paymentFragment = (PaymentSelectionFragment) this.receiver;
                PaymentSelectionFragment.Companion companion = PaymentSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only these three chip ids open a payment screen; any other id, including -1 on
                // clearing, is ignored.
                if (checkedId == R.id.chipPay) {
                    paymentFragment.getRouter().openCreatePaymentScreen(PaymentType.PAY);
                    return;
                } else if (checkedId == R.id.chipFiz) {
                    paymentFragment.getRouter().openCreatePaymentScreen(PaymentType.FIZ);
                    return;
                } else if (checkedId == R.id.chipTax) {
                    paymentFragment.getRouter().openCreatePaymentScreen(PaymentType.TAX_PAY);
                    return;
                } else {
                    return;
                }
        }
    }
}
