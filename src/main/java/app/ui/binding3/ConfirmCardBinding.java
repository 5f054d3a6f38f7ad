/*
 * Keeps final references to a card's title and description texts and its confirm button, assigned
 * once in the constructor with no null checks. getRoot returns the ConstraintLayout passed as
 * rootView, the view a caller attaches to its parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConfirmCardBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final Button confirmButton;

    public final TextView descriptionTextView;

    public final TextView titleTextView;

    public ConfirmCardBinding(ConstraintLayout rootView, Button confirmButton,
            TextView titleTextView, ConstraintLayout mainBlock,
            View inputBottomView, TextView descriptionTextView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
