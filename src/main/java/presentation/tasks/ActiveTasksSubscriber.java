/*
 * Serves two unrelated roles through shared untyped fields, set by whichever constructor ran.
 * Built from a payment id, PaymentType and flag, its d method creates a PaymentSentFragment
 * carrying those three values as arguments. Built from a flag, ActiveTasksViewModel and Task, its
 * accept method forwards them with a received Boolean to onArchiveTaskResult. Calling the method
 * that belongs to the other constructor fails on the casts of first and second with
 * ClassCastException.
 */
package presentation.tasks;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.payment.sent.PaymentSentFragment;

import com.teldevex.vtb.domain.enumerations.payment.PaymentType;
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import task.Task;

// Either builds the payment-sent screen or reports an archive result, depending on the constructor used.
public final class ActiveTasksSubscriber implements um.d, h4.d {
    public final Object first;
    public final Object second;
    public final boolean flag;

    @Override
    public Object d(Object obj) {
        String paymentId = (String) this.first;
        PaymentType paymentType = (PaymentType) this.second;
        boolean isFromTask = this.flag;
        r_2 factory = (r_2) obj;
        // Each of the three checks throws if its value is null, before the fragment is created.
        Intrinsics.checkNotNullParameter(paymentId, "$paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
        Intrinsics.checkNotNullParameter(factory, "it");
        Objects.requireNonNull(PaymentSentFragment.Companion);
        Fragment fragment = new PaymentSentFragment();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("PAYMENT_ID", paymentId);
        pairs[1] = new Pair<>("PAYMENT_TYPE", paymentType);
        Boolean fromTask = isFromTask;
        // The boolean is stored boxed under its own key, beside the payment id and type, in the
        // bundle that becomes the fragment's arguments.
        pairs[2] = new Pair<>("PaymentSentFragment.IS_FROM_TASK", fromTask);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }

    public ActiveTasksSubscriber(String str, PaymentType paymentType, boolean z) {
        this.first = str;
        this.second = paymentType;
        this.flag = z;
    }

    public ActiveTasksSubscriber(boolean z, ActiveTasksViewModel activeTasksViewModel, Task task) {
        this.flag = z;
        this.first = activeTasksViewModel;
        this.second = task;
    }

    @Override
    public void accept(Object obj) {
        ActiveTasksViewModel.onArchiveTaskResult(this.flag, (ActiveTasksViewModel) this.first, (Task) this.second, (Boolean) obj);
    }
}
