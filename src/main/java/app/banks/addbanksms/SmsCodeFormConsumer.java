/*
 * Routes one of four form events of the add-bank SMS screen to the fragment, chosen by kind. A
 * RequestState sets the submit button. Kind 1 hides the keyboard and submits the typed code to the
 * view model. A Boolean false shows a wrong-code error on the input layout. Any other kind treats
 * the value as the current input text. Typing therefore drives the submit button through the view
 * model's submit-button state and clears any earlier error, so an error from a failed check lasts
 * only until the next edit.
 */
package app.banks.addbanksms;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import app.ui.callbacks.DialogUtils;

import ln.a_2;

import um.d;

public final class SmsCodeFormConsumer implements d {
    /**
     * Selects the branch of accept: 0, 1 and 2 are fixed cases, and every other value takes the
     * text-change branch.
     */
    public final int kind;
    public final AddBankSmsFragment fragment;

    public SmsCodeFormConsumer(AddBankSmsFragment addBankSmsFragment, int i) {
        this.kind = i;
        this.fragment = addBankSmsFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AddBankSmsFragment addBankSmsFragment = this.fragment;
                RequestState requestState = (RequestState) obj;
                AddBankSmsFragment.Companion companion = AddBankSmsFragment.Companion;
                LoaderButton loaderButton = addBankSmsFragment.getBinding().submitButton;
                loaderButton.setState(requestState);
                return;
            case 1:
                AddBankSmsFragment addBankSmsFragment2 = this.fragment;
                AddBankSmsFragment.Companion companion2 = AddBankSmsFragment.Companion;
                TextInputEditText textInputEditText = addBankSmsFragment2.getBinding().smsAddBankInputField;
                DialogUtils.hideKeyboard(textInputEditText);
                // The field's text goes through String.valueOf, so a null Editable reaches
                // confirmCode as the string "null" rather than as null.
                addBankSmsFragment2.getViewModel().confirmCode(String.valueOf(addBankSmsFragment2.getBinding().smsAddBankInputField.getText()));
                return;
            case 2:
                AddBankSmsFragment addBankSmsFragment3 = this.fragment;
                Boolean bool = (Boolean) obj;
                AddBankSmsFragment.Companion companion3 = AddBankSmsFragment.Companion;
                // A true result leaves the layout untouched; only false sets the error text, and
                // the error icon is removed so only the message shows.
                if (!bool.booleanValue()) {
                    TextInputLayout textInputLayout = addBankSmsFragment3.getBinding().smsAddBankInputLayout;
                    textInputLayout.setError("Код из СМС введен неверно");
                    textInputLayout.setErrorIconDrawable(null);
                    return;
                }
                return;
            default:
                AddBankSmsFragment addBankSmsFragment4 = this.fragment;
                CharSequence charSequence = (CharSequence) obj;
                AddBankSmsFragment.Companion companion4 = AddBankSmsFragment.Companion;
                a_2<RequestState> submitButtonState = addBankSmsFragment4.getViewModel().getSubmitButtonState();
                // Empty text hides the button (INVISIBLE), while one or more characters, e.g. "1",
                // make it IDLE.
                submitButtonState.onNext(charSequence.length() == 0 ? RequestState.INVISIBLE : RequestState.IDLE);
                // Clearing the error here means a wrong-code message disappears as soon as the
                // user edits the field.
                addBankSmsFragment4.getBinding().smsAddBankInputLayout.setError(null);
                return;
        }
    }
}
