/*
 * Reacts to PIN-screen events by updating the PIN input, the keyboard, the loader and
 * verification. The type given at construction decides what the received value is: a key code, the
 * current input text, a loading flag, or a UI model. Key codes append digits or trigger special
 * actions, and input text that reaches four characters is sent for verification. The loading and
 * UI-model types control the loader, whether input is enabled, and how the input looks.
 */
package pincode;

import android.view.animation.Animation;
import android.widget.TextView;

import app.core.MiscUtils;
import app.dialog.ForgotPinDialog;
import app.logging.Logger;
import app.ui.callbacks.DialogUtils;
import app.ui.pin.PinViewUiModel;

import callbacks.FragmentDialogHandler;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import um.d;

public final class PinViewObserver implements d {
    /**
     * 0 is for key codes, 1 for input text, 2 for the loading flag, and anything else for a
     * PinViewUiModel; each type expects that kind of value, or the cast fails.
     */
    public final int type;

    public final PinCodeInputFragment fragment;

    public PinViewObserver(PinCodeInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        boolean isDigit = true;
        // 0 is View.VISIBLE, which is kept when the loader should show.
        int visibility = 0;
        switch (type) {
            case 0: {
                PinCodeInputFragment fragment = this.fragment;
                Integer it = (Integer) obj;
                int intValue = it.intValue();
                // Only 0 through 9 count as digits, and every other value goes to the special-key
                // handling below.
                if (intValue < 0 || intValue >= 10) {
                    isDigit = false;
                }
                if (!isDigit) {
                    // Special keys: -5 deletes the last digit, -98 opens the forgot-PIN dialog, -99 starts biometrics
                    if (it.intValue() == -5) {
                        PinView pinView = fragment.getBinding().enterPinCodeInputField;
                        MiscUtils.deleteLastCharacter(pinView);
                        return;
                    } else if (it.intValue() == -98) {
                        DialogUtils.showDialog(fragment, (ForgotPinDialog) fragment.helper.getValue(), fragment.getChildFragmentManager());
                        return;
                    } else if (it.intValue() == -99) {
                        ((FragmentDialogHandler) fragment.biometricState.getValue()).showDialog(fragment, new VerifySuccessAction(fragment));
                        return;
                    } else {
                        // Any other non-digit code is only logged.
                        Logger.INSTANCE.log("unused symbol");
                        return;
                    }
                }
                fragment.getBinding().enterPinCodeInputField.append(String.valueOf(it));
                return;
            }
            case 1: {
                PinCodeInputFragment fragment = this.fragment;
                CharSequence text = (CharSequence) obj;
                // The keyboard is told whether the input is empty on every change, before the
                // length check.
                fragment.getBinding().enterPinCodeKeyboard.setIsTextEmpty(text.length() == 0);
                // Verification fires only at exactly four characters: "123" does nothing, while
                // "1234" calls verifyPin.
                if (text.length() == 4) {
                    fragment.getViewModel().verifyPin(text.toString());
                    return;
                }
                return;
            }
            case 2: {
                PinCodeInputFragment fragment = this.fragment;
                Boolean show = (Boolean) obj;
                LoaderView loaderView = fragment.getBinding().enterPinCodeLoader;
                if (!show.booleanValue()) {
                    // View.GONE
                    visibility = 8;
                }
                loaderView.setVisibility(visibility);
                // Input is disabled for as long as the loader shows, so no keys can be entered
                // while loading.
                fragment.getBinding().enterPinCodeInputField.setEnabled(!show.booleanValue());
                return;
            }
            default: {
                PinCodeInputFragment fragment = this.fragment;
                PinViewUiModel pinViewUiModel = (PinViewUiModel) obj;
                PinView pinView = fragment.getBinding().enterPinCodeInputField;
                if (pinViewUiModel.startShakeAnim) {
                    pinView.startAnimation((Animation) fragment.shakeAnimation.getValue());
                }
                pinView.setLineColor(pinViewUiModel.underlineColor);
                pinView.setHideLineWhenFilled(pinViewUiModel.hideWhenFilled);
                // Reset clears the text with an editable buffer after the shake and line settings
                // have been applied.
                if (pinViewUiModel.isReset) {
                    pinView.setText("", TextView.BufferType.EDITABLE);
                }
                // A successful result disables the input, and nothing here enables it again.
                if (pinViewUiModel.success) {
                    pinView.setEnabled(false);
                    return;
                }
                return;
            }
        }
    }
}
