/*
 * Sets up a bottom sheet dialog when it is shown, or passes the show event to a permissions
 * screen, depending on the kind fixed at construction. For kind 0 it sets a light status bar,
 * stretches the sheet container to full height and copies the host's dismissible flag into the
 * sheet's BottomSheetBehavior. The dialog and host are held as Object and cast inside each branch,
 * so kind must match their runtime types.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teldevex.vtb.R;

import im.threads.ui.permissions.PermissionsActivity;

import app.view.WindowUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object dialog;
    public final Object host;

    public BottomSheetShowListener(Dialog dialog, Object host, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ViewGroup.LayoutParams layoutParams;
        switch (this.kind) {
            case 0:
                Dialog dialog2 = (Dialog) this.dialog;
                BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.host;
                int defaultCode = BaseBottomSheetDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Window window = dialog2.getWindow();
                // getWindow can return null, so in that case the status bar change is skipped
                // rather than failing.
                if (window != null) {
                    WindowUtils.setLightStatusBar(window, true);
                }
                View bottomSheetView = dialog2.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetView != null) {
                    layoutParams = bottomSheetView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet container
                // fills its parent; this is set before the behavior is taken from the view.
                if (layoutParams != null) {
                    layoutParams.height = -1;
                }
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheetView)");
                behavior.D(bottomSheetView.getMeasuredHeight());
                behavior.E(3);
                behavior.C(true);
                behavior.J = true;
                // isDismissible is read from the host on every show, so the behavior gets the
                // host's current value each time the dialog appears.
                behavior.K = baseBottomSheetDialog.isDismissible();
                return;
            default:
                PermissionsActivity.g((androidx.appcompat.app.b_2) this.dialog, (PermissionsActivity) this.host, dialogInterface);
                return;
        }
    }
}
