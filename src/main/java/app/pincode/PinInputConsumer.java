/*
 * Reacts to values coming from a PinCodeBaseFragment's pin screen, with the type chosen at
 * construction selecting the reaction. Type 0 takes a keyboard key code and edits the PinView.
 * Type 1 takes the current text, updates the keyboard's empty flag, and submits the code once four
 * symbols are present. Any other type asks the hosting activity to go back.
 */
package app.pincode;

import androidx.activity.ComponentActivity;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

import app.core.MiscUtils;

public final class PinInputConsumer implements um.d {
    public final int type;
    public final PinCodeBaseFragment fragment;

    public PinInputConsumer(PinCodeBaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                // Keyboard key: digits 0-9 go into the input field
                Integer key = (Integer) obj;
                // Unboxing here means a null value throws NullPointerException before any check.
                int value = key;
                // Only 0 to 9 are appended as digits: key 7 appends "7", while key 10 fails the
                // range test and falls through to the checks below.
                if (value >= 0 && value < 10) {
                    fragment.getBinding().pinCodeInputField.append(String.valueOf(key));
                } else if (key.intValue() == -5) {
                    PinView pinView = fragment.getBinding().pinCodeInputField;
                    MiscUtils.deleteLastChar(pinView);
                } else {
                    xa.b_2.i.c("unused symbol");
                }
                return;
            }
            case 1: {
                // Entered text changed; a full code has 4 symbols
                CharSequence text = (CharSequence) obj;
                PinKeyboardView pinKeyboard = fragment.getBinding().pinKeyboard;
                // The keyboard is told the text is empty whenever its length is 0, such as after a
                // delete removes the last digit.
                pinKeyboard.setIsTextEmpty(text.length() == 0);
                // Only an exact length of 4 submits, so text of 3 characters does not call
                // onPinCodeEntered.
                if (text.length() == 4) {
                    fragment.onPinCodeEntered(text.toString());
                }
                return;
            }
            default: {
                ComponentActivity activity = fragment.getActivity();
                // getActivity can return null, in which case nothing happens instead of a back
                // press.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
