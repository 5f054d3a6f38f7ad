/*
 * Connects the SMS-code screen of a payment session to its view model; each instance handles one
 * kind of event, chosen by variant. Variants 0, 2, 4 and the default branch render an incoming
 * value: the resend line, the submit-button state, code validity and the typed text. Variants 1
 * and 3 ignore the value and trigger code confirmation or a new code request.
 */
package app.payment;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import subtitle.SubtitleUiModel;

import app.ui.callbacks.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.Consumer;

public final class PaymentScreenObserver implements Consumer<Object> {
    public final int variant;

    public final PaymentSessionSmsFragment screen;

    public PaymentScreenObserver(PaymentSessionSmsFragment paymentSessionSmsFragment, int variant) {
        this.variant = variant;
        this.screen = paymentSessionSmsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            // Variant 0 expects the resend line's SubtitleUiModel. The resend button is only clickable while
            // enabled, and its text colour follows that state.
            case 0: {
                PaymentSessionSmsFragment fragment = this.screen;
                SubtitleUiModel state = (SubtitleUiModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getColor with a null theme resolves the colour from resources alone, without
                // theme attributes.
                int color = state.clickable ? fragment.getResources().getColor(R.color.colorAct, null)
                        : fragment.getResources().getColor(R.color.colorControlPassive, null);
                TextView resendCodeButton = fragment.getBinding().otpCodeStateSubtitle;
                resendCodeButton.setText(state.text);
                resendCodeButton.setClickable(state.clickable);
                resendCodeButton.setTextColor(color);
                return;
            }
            case 1: {
                PaymentSessionSmsFragment fragment = this.screen;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextInputEditText inputField = fragment.getBinding().paymentSmsInputField;
                Intrinsics.checkNotNullExpressionValue(inputField, "binding.paymentSmsInputField");
                DialogUtils.hideKeyboard(inputField);
                // The keyboard is hidden before the code is sent. String.valueOf turns the field's
                // Editable into the code string and would give "null" if the field had no
                // Editable.
                fragment.getSessionSmsViewModel().confirmCode(String.valueOf(fragment.getBinding().paymentSmsInputField.getText()));
                return;
            }
            case 2: {
                PaymentSessionSmsFragment fragment = this.screen;
                RequestState state = (RequestState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoaderButton submitButton = fragment.getBinding().paymentSmsSubmitButton;
                // The state is null-checked and then applied unchanged to the submit button.
                Intrinsics.checkNotNullExpressionValue(state, "it");
                submitButton.setState(state);
                return;
            }
            case 3: {
                PaymentSessionSmsFragment fragment = this.screen;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getSessionSmsViewModel().requestNewCode();
                return;
            }
            case 4: {
                PaymentSessionSmsFragment fragment = this.screen;
                Boolean isCodeValid = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean would throw NullPointerException when unboxed here. A false value
                // sets the error text and removes the error icon, while true leaves any existing
                // error in place; errors are cleared only in the default branch when the text
                // changes.
                if (!isCodeValid) {
                    TextInputLayout inputLayout = fragment.getBinding().paymentSmsInputLayout;
                    inputLayout.setError("\u041d\u0435\u0432\u0435\u0440\u043d\u043e \u0432\u0432\u0435\u0434\u0451\u043d \u043a\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443.");
                    inputLayout.setErrorIconDrawable(null);
                }
                return;
            }
            default: {
                PaymentSessionSmsFragment fragment = this.screen;
                CharSequence sequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model keeps the button state in a BehaviorSubject, so a subscriber that
                // joins later still receives the latest value.
                BehaviorSubject<RequestState> submitButtonState = fragment.getSessionSmsViewModel().getSubmitButtonState();
                Intrinsics.checkNotNullExpressionValue(sequence, "it");
                // The submit button is hidden while no code has been entered
                submitButtonState.onNext(sequence.length() == 0 ? RequestState.INVISIBLE : RequestState.IDLE);
                // Any edit clears the invalid-code error set by variant 4. For example, typing one
                // digit after an error yields IDLE and removes the message.
                fragment.getBinding().paymentSmsInputLayout.setError(null);
                return;
            }
        }
    }
}
