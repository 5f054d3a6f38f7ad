/*
 * Reacts to Unit events from RxJava streams on an update dialog. Id 0 asks the dialog's view model
 * to handle the update press, and any other id dismisses the dialog.
 */
package ui.update;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateClickListener implements Consumer {
    public final /* synthetic */ int $r8$classId;
    /**
     * The dialog the events act on. The default branch assigns it to a BottomSheetDialogFragment
     * variable, which compiles only because UpdateDialogFragment is one.
     */
    public final /* synthetic */ UpdateDialogFragment f$0;

    public /* synthetic */ UpdateClickListener(UpdateDialogFragment updateDialogFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = updateDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                UpdateDialogFragment this$0 = this.f$0;
                Unit unit = (Unit) obj;
                // The emitted Unit is ignored.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().onUpdatePressed();
                return;
            default:
                BottomSheetDialogFragment bottomSheetDialogFragment = this.f$0;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                // For every id other than 0, dismiss is the only action taken.
                bottomSheetDialogFragment.dismiss();
                return;
        }
    }
}
