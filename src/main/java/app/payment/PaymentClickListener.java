/*
 * One click listener class serves several unrelated views; the variant chooses both the expected
 * target type and the action. Variants 0 and 1 call onBackPressed on their fragment, 2 passes the
 * holder's adapter position to its item-click callback, and 3 asks the taxes view model to open
 * the add-bank screen. Variant 4 navigates back from a terminator screen, variants 5 to 7 pass the
 * target and the clicked view to static methods, and the remaining case finishes an ImageActivity.
 */
package app.payment;

import android.app.Activity;
import android.view.View;

import com.teldevex.vtb.presentation.terminator.model.Terminators;

import im.threads.ui.activities.ConsultActivity;
import im.threads.ui.activities.ImagesActivity;
import im.threads.ui.holders.ImageFromUserViewHolder;

import app.adapter.SelectableViewHolder;

import app.paymentselection.PaymentSelectionFragment;

import app.taxes.view.TaxesFragment;

import app.terminator.TerminatorFragment;

import app.ui.BaseKoinFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.livetex.sdkui.chat.image.ImageActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int variant;

    /**
     * Cast on each click to the type its variant expects. A mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public PaymentClickListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                UpdateSessionFragment fragment = (UpdateSessionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onBackPressed();
                return;
            }
            case 1: {
                BaseKoinFragment fragment = (PaymentSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onBackPressed();
                return;
            }
            case 2: {
                SelectableViewHolder holder = (SelectableViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is read at click time, so it reflects any moves since binding.
                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not bound
                // to an adapter, and that value is passed on unchecked.
                holder.onItemClick.invoke(holder.getBindingAdapterPosition());
                return;
            }
            case 3: {
                TaxesFragment fragment = (TaxesFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getTaxesViewModel().openAddBankScreen();
                return;
            }
            case 4: {
                TerminatorFragment fragment = (TerminatorFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Terminators terminator = fragment.terminator;
                // An unset lateinit terminator makes the call below throw
                // UninitializedPropertyAccessException. The throw null after it is never reached.
                if (terminator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("terminator");
                    throw null;
                }
                // Only two terminators navigate. The hide-button account-data one goes back to the
                // screen keyed SettingsFragment, and PAYMENT_SEND_FAIL_500 goes back to the one
                // keyed BankFragment. For every other value the click does nothing.
                switch (terminator) {
                    case SET_ACCOUNT_DATA_ACTION_WITH_HIDE_BUTTON:
                        fragment.getRouter().backTo(fragment.getScreenHolder().getScreens().findByKey("SettingsFragment"));
                        break;
                    case PAYMENT_SEND_FAIL_500:
                        fragment.getRouter().backTo(fragment.getScreenHolder().getScreens().findByKey("BankFragment"));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5:
                ConsultActivity.f((ConsultActivity) this.target, view);
                return;
            case 6:
                ImagesActivity.m((ImagesActivity) this.target, view);
                return;
            case 7:
                ImageFromUserViewHolder.i((Runnable) this.target, view);
                return;
            default: {
                Activity activity = (ImageActivity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
