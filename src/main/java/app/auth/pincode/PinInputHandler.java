/*
 * Routes four kinds of PIN-screen events into the PinEnterOnStartFragment held in owner, and kind
 * picks the branch of accept. Kind 0 turns keypad codes into edits of the input field or into
 * dialogs. Kind 1 applies a PinViewUiModel to the field. Kind 2 refreshes the keyboard and sends a
 * complete PIN to the view model. Any other kind shows or hides the loader and locks the field
 * while it is shown.
 */
package app.auth.pincode;

import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.ForgotPinDialog;
import app.ui.pin.PinViewUiModel;
import app.core.MiscUtils;
import app.ui.callbacks.DialogUtils;
import callbacks.FragmentDialogHandler;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import logging.Logger;

import um.Consumer;

import xn.Intrinsics;

/**
 * kind is fixed at construction and selects the branch; the value given to accept must have that
 * branch's type, or the cast throws ClassCastException.
 */
public final class PinInputHandler implements Consumer {
    public final int kind;
    public final PinEnterOnStartFragment owner;

    public PinInputHandler(PinEnterOnStartFragment pinEnterOnStartFragment, int i) {
        this.kind = i;
        this.owner = pinEnterOnStartFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        boolean z2 = true;
        PinEnterOnStartFragment pinEnterOnStartFragment = this.owner;
        switch (i) {
            case 0:
                // Digits 0-9 are typed into the field; negative codes are the keyboard's special keys
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(pinEnterOnStartFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "");
                int intValue = num.intValue();
                // z2 starts true and only turns false outside 0..9, so 7 appends "7" while -5
                // falls through to the special-key checks below.
                if (intValue < 0 || intValue >= 10) {
                    z2 = false;
                }
                if (z2) {
                    pinEnterOnStartFragment.getBinding().enterPinCodeInputField.append(String.valueOf(num));
                    return;
                } else if (num.intValue() == -5) {
                    PinView pinView2 = pinEnterOnStartFragment.getBinding().enterPinCodeInputField;
                    Intrinsics.checkNotNullExpressionValue(pinView2, "binding.enterPinCodeInputField");
                    MiscUtils.deleteLastCharacter(pinView2);
                    return;
                } else if (num.intValue() == -98) {
                    // The dialog instance comes from the value held by biometricHelper and is
                    // passed, together with the child fragment manager, to DialogUtils.showDialog.
                    ForgotPinDialog forgotPinDialog = (ForgotPinDialog) pinEnterOnStartFragment.biometricHelper.getValue();
                    FragmentManager childFragmentManager = pinEnterOnStartFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    DialogUtils.showDialog(pinEnterOnStartFragment, forgotPinDialog, childFragmentManager);
                    return;
                } else if (num.intValue() == -99) {
                    ((FragmentDialogHandler) pinEnterOnStartFragment.biometricManager.getValue()).showDialog(pinEnterOnStartFragment, new BiometricSuccessCallback(pinEnterOnStartFragment));
                    return;
                } else {
                    Logger.logger.warn("unused symbol");
                    return;
                }
            case 1:
                PinViewUiModel pinViewUiModel = (PinViewUiModel) obj;
                Intrinsics.checkNotNullParameter(pinEnterOnStartFragment, "this$0");
                PinView pinView3 = pinEnterOnStartFragment.getBinding().enterPinCodeInputField;
                // Each flag is applied on its own: underline colour and line hiding always update,
                // reset empties the text, and success disables input, so a model with both isReset
                // and success clears the field and then locks it.
                if (pinViewUiModel.startShakeAnim) {
                    pinView3.startAnimation((Animation) pinEnterOnStartFragment.shakeAnimation.getValue());
                }
                pinView3.setLineColor(pinViewUiModel.underlineColor);
                pinView3.setHideLineWhenFilled(pinViewUiModel.hideWhenFilled);
                if (pinViewUiModel.isReset) {
                    pinView3.setText("", TextView.BufferType.EDITABLE);
                }
                if (pinViewUiModel.success) {
                    pinView3.setEnabled(false);
                    return;
                }
                return;
            case 2:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(pinEnterOnStartFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(charSequence, "text");
                // The keyboard's empty flag is refreshed for every value received, e.g. true for
                // "" and false for "1".
                pinEnterOnStartFragment.getBinding().pinKeyboard.setIsTextEmpty(charSequence.length() == 0);
                // Only a length of exactly 4 triggers a check: "123" stops here, while "1234" is
                // passed to checkPinCode as a String.
                if (charSequence.length() == 4) {
                    String charSequence2 = charSequence.toString();
                    pinEnterOnStartFragment.getViewModel().checkPinCode(charSequence2);
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(pinEnterOnStartFragment, "this$0");
                LoaderView loaderView = pinEnterOnStartFragment.getBinding().enterPinCodeLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "binding.enterPinCodeLoader");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // 0 and 8 are View.VISIBLE and View.GONE; true shows the loader and disables the
                // input field, and false reverses both.
                loaderView.setVisibility(bool.booleanValue() ? 0 : 8);
                boolean booleanValue = bool.booleanValue();
                pinEnterOnStartFragment.getBinding().enterPinCodeInputField.setEnabled(!booleanValue);
                return;
        }
    }
}
