/*
 * Applies pin-screen state to a PinCodeConfirmFragment's views, with the type chosen at
 * construction selecting which state is applied. Type 0 takes a PinViewUiModel and sets the
 * PinView's line color and line hiding, starts a shake animation and resets the text when asked.
 * Any other type takes a Boolean that shows or hides the loader and toggles the field.
 */
package app.pincode;

import android.view.animation.Animation;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import app.ui.pin.PinViewUiModel;

public final class PinStateConsumer implements um.d {
    public final int type;
    public final PinCodeConfirmFragment fragment;

    public PinStateConsumer(PinCodeConfirmFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                PinViewUiModel pinViewUiModel = (PinViewUiModel) obj;
                PinView pinView = fragment.getBinding().pinCodeInputField;
                pinView.setLineColor(pinViewUiModel.underlineColor);
                pinView.setHideLineWhenFilled(pinViewUiModel.hideWhenFilled);
                // The shake and the reset are independent flags, so a single model can ask for
                // both, one or neither.
                if (pinViewUiModel.startShakeAnim) {
                    pinView.startAnimation((Animation) fragment.shakeAnimation.getValue());
                }
                // The reset runs after the shake has started, so the emptied field is what appears
                // to shake. The text is replaced with an empty editable buffer.
                if (pinViewUiModel.isReset) {
                    pinView.setText("", TextView.BufferType.EDITABLE);
                }
                return;
            }
            default: {
                // Loader visibility; input is disabled while the loader shows
                Boolean visible = (Boolean) obj;
                LoaderView loader = fragment.getBinding().pinCodeLoader;
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the loader from
                // layout, so it takes no space while hidden.
                loader.setVisibility(visible.booleanValue() ? 0 : 8);
                // Negating the Boolean unboxes it, so a null value throws here.
                fragment.getBinding().pinCodeInputField.setEnabled(!visible);
                return;
            }
        }
    }
}
