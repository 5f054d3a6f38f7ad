/*
 * One Consumer2 class serves as six different handlers for an OTP code input fragment; caseId,
 * fixed at construction, picks the branch accept runs. Cases 0 and 2 ignore their input and
 * forward actions to the fragment's view model. Cases 1, 3 and 4 apply incoming UI models or flags
 * to views. Any other caseId treats the input as typed code and confirms it once it holds four
 * characters. Views are read through owner.getBinding() on each call rather than cached.
 */
package app.otp;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import app.ui.pin.PinViewUiModel;

import reactive.Consumer2;

import subtitle.SubtitleUiModel;

import app.ui.callbacks.DialogUtils;

public final class OtpStateObserver implements Consumer2 {
    /**
     * Values 0 to 4 select fixed branches; every other value falls to the code-length check in the
     * default branch.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ InputOtpCodeFragment owner;

    public /* synthetic */ OtpStateObserver(InputOtpCodeFragment inputOtpCodeFragment, int i2) {
        this.caseId = i2;
        this.owner = inputOtpCodeFragment;
    }

    @Override // reactive.Consumer2
    public final void accept(Object obj) {
        // Only the default branch uses i2, as a flag meaning a complete code was received.
        int i2 = 0;
        switch (this.caseId) {
            case 0:
                this.owner.getViewModel().requestNewCode();
                return;
            case 1: {
                InputOtpCodeFragment inputOtpCodeFragment = this.owner;
                PinViewUiModel pinViewUiModel = (PinViewUiModel) obj;
                PinView pinView = inputOtpCodeFragment.getBinding().otpCodeInputField;
                // Each flag in the model is applied on its own, so one emission can animate,
                // recolour, clear and open the keyboard together.
                if (pinViewUiModel.playAnimation) {
                    pinView.startAnimation((Animation) inputOtpCodeFragment.pinAnimation.getValue());
                }
                pinView.setLineColor(pinViewUiModel.lineColor);
                pinView.setHideLineWhenFilled(pinViewUiModel.hideLineWhenFilled);
                if (pinViewUiModel.clearText) {
                    pinView.setText("", TextView.BufferType.EDITABLE);
                }
                // The keyboard is requested only after colour, line mode and any clearing have
                // been applied to the same field.
                if (pinViewUiModel.showKeyboard) {
                    PinView inputField = inputOtpCodeFragment.getBinding().otpCodeInputField;
                    DialogUtils.showKeyboard(inputField);
                }
                return;
            }
            case 2:
                this.owner.getViewModel().onBackPressed();
                return;
            case 3: {
                // Text and clickability arrive in one model. A later model with clickable false
                // turns clicks off again, so each emission must carry the intended clickable
                // state.
                SubtitleUiModel subtitleUiModel = (SubtitleUiModel) obj;
                TextView subtitle = this.owner.getBinding().otpCodeStateSubtitle;
                subtitle.setText(subtitleUiModel.text);
                subtitle.setClickable(subtitleUiModel.clickable);
                return;
            }
            case 4: {
                InputOtpCodeFragment inputOtpCodeFragment = this.owner;
                Boolean isLoading = (Boolean) obj;
                LoaderView loader = inputOtpCodeFragment.getBinding().inputOtpCodeLoader;
                // 0 and 8 are View.VISIBLE and View.GONE, so the loader takes no space when
                // hidden.
                loader.setVisibility(isLoading.booleanValue() ? 0 : 8);
                View subtitle = inputOtpCodeFragment.getBinding().otpCodeStateSubtitle;
                // the subtitle keeps its space while loading (INVISIBLE)
                subtitle.setVisibility(!isLoading.booleanValue() ? 0 : 4);
                return;
            }
            default:
                InputOtpCodeFragment inputOtpCodeFragment = this.owner;
                CharSequence charSequence = (CharSequence) obj;
                // A null value or any length other than 4 does nothing. For example, "123" is
                // ignored, while "1234" sets i2 to 1 and is sent to confirmCode as a String.
                if (charSequence != null && charSequence.length() == 4) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    inputOtpCodeFragment.getViewModel().confirmCode(charSequence.toString());
                    return;
                }
                return;
        }
    }
}
