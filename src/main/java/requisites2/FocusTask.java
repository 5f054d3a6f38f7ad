/*
 * Runs a keyboard action on one EditText, chosen by the index fixed at construction. Indexes 0, 1
 * and 2, and any value outside 0–4, focus the field and then show the keyboard for it. Indexes 3
 * and 4 only hide the keyboard.
 */
package requisites2;

import android.widget.EditText;

import app.ui.callbacks.KeyboardKt;


public final class FocusTask implements Runnable {
    public final int index;
    public final EditText editText;

    public FocusTask(EditText editText, int i) {
        this.index = i;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Branches 0, 1, 2 and the final else do the same work, as do 3 and 4. Editing one branch
        // changes only that index's behaviour.
        int i = this.index;
        if (i == 0) {
            EditText editText = this.editText;
            int defaultFlag = RequisitesEditFragment2.DEFAULT_FLAG;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this_apply");
            // Focus is requested first, so the field already has focus when showKeyboard is called
            // with it.
            editText.requestFocus();
            KeyboardKt.showKeyboard(editText);
        } else if (i == 1) {
            EditText editText2 = this.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText2, "$this_apply");
            editText2.requestFocus();
            KeyboardKt.showKeyboard(editText2);
        } else if (i == 2) {
            EditText editText3 = this.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText3, "$this_apply");
            editText3.requestFocus();
            KeyboardKt.showKeyboard(editText3);
        } else if (i == 3) {
            EditText editText4 = this.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText4, "$this_apply");
            KeyboardKt.hideKeyboard(editText4);
        } else if (i == 4) {
            EditText editText5 = this.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText5, "$this_apply");
            KeyboardKt.hideKeyboard(editText5);
        } else {
            EditText editText6 = this.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText6, "$this_apply");
            editText6.requestFocus();
            KeyboardKt.showKeyboard(editText6);
        }
    }
}
