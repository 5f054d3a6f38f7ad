/*
 * Sends every touch on the view it is set on to the fragment's handleCardsTouch and returns true.
 * Returning true marks the event as consumed, so the view's own touch handling does not run. Every
 * type value takes this same path.
 */
package app.bank2;

import android.view.MotionEvent;
import android.view.View;

public final class PinTouchListener implements View.OnTouchListener {
    public final int type;
    public final BankFragment fragment;

    public PinTouchListener(BankFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0: {
                fragment.handleCardsTouch(motionEvent);
                return true;
            }
            default: {
                fragment.handleCardsTouch(motionEvent);
                return true;
            }
        }
    }
}
