package requisites2;

import android.widget.EditText;

import app.payment.datefield.PaymentTextFieldFragment;
import app.suggestion.fragment.CompanySuggestionsFragment;
import app.ui.callbacks.DialogUtils;
import do_.h_2;
import suggestion.bank.BankSuggestionFragment;

/**
 * One shared Runnable serving several screens; index picks the action, so each posting site must
 * pass the index its field expects.
 */
public final class FocusTask implements Runnable {
    public final int index;
    public final EditText editText;

    public FocusTask(EditText editText, int i) {
        this.index = i;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        // Indexes 0, 1, 2 and any value above 4 focus the field and show the keyboard; 3 and 4
        // only hide the keyboard without touching focus.
        if (i == 0) {
            EditText editText = this.editText;
            // Reads a static of the owning screen and discards it; this can run that class's
            // static initialisation before the field is touched.
            int defaultFlag = RequisitesEditFragment2.DEFAULT_FLAG;
            xn.h_2.f(editText, "$this_apply");
            // Focus is requested before showing the keyboard so the keyboard attaches to this
            // field.
            editText.requestFocus();
            DialogUtils.showKeyboard(editText);
        } else if (i == 1) {
            EditText editText2 = this.editText;
            int defaultValue = PaymentTextFieldFragment.DEFAULT_VALUE;
            xn.h_2.f(editText2, "$this_apply");
            editText2.requestFocus();
            DialogUtils.showKeyboard(editText2);
        } else if (i == 2) {
            EditText editText3 = this.editText;
            h_2<Object>[] bankProperties = BankSuggestionFragment.bindingDelegates;
            xn.h_2.f(editText3, "$this_apply");
            editText3.requestFocus();
            DialogUtils.showKeyboard(editText3);
        } else if (i == 3) {
            EditText editText4 = this.editText;
            h_2<Object>[] bankProperties2 = BankSuggestionFragment.bindingDelegates;
            xn.h_2.f(editText4, "$this_apply");
            DialogUtils.hideKeyboard(editText4);
        } else if (i == 4) {
            EditText editText5 = this.editText;
            h_2<Object>[] companyProperties = CompanySuggestionsFragment.delegatedProperties;
            xn.h_2.f(editText5, "$this_apply");
            DialogUtils.hideKeyboard(editText5);
        } else {
            EditText editText6 = this.editText;
            h_2<Object>[] companyProperties2 = CompanySuggestionsFragment.delegatedProperties;
            xn.h_2.f(editText6, "$this_apply");
            editText6.requestFocus();
            DialogUtils.showKeyboard(editText6);
        }
    }
}
