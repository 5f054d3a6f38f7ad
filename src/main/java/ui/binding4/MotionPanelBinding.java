/*
 * Holds the views of a panel rooted in a MotionLayout: a second MotionLayout, innerMotion, a check
 * image, five text views and a cardBuy container. getRoot returns the outer MotionLayout.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MotionPanelBinding implements ViewBinding {
    public final TextView caption;
    public final ConstraintLayout cardBuy;
    public final ImageView check;
    public final MotionLayout innerMotion;
    public final MotionLayout rootView;
    public final TextView text;
    public final TextView textDetails;
    public final TextView textExpiry;
    public final TextView title;

    /**
     * rootView and innerMotion are both MotionLayouts, so callers must keep them apart: getRoot
     * returns rootView, while innerMotion is a separate field. The text fields title, text,
     * textDetails, textExpiry and caption take their arguments in that order.
     */
    public MotionPanelBinding(MotionLayout rootView, CardView cardView, ConstraintLayout constraintLayout, TextView title, ImageView check, MotionLayout innerMotion, TextView text, TextView textDetails, TextView textExpiry, TextView caption, ConstraintLayout cardBuy) {
        this.rootView = rootView;
        this.title = title;
        this.check = check;
        this.innerMotion = innerMotion;
        this.text = text;
        this.textDetails = textDetails;
        this.textExpiry = textExpiry;
        this.caption = caption;
        this.cardBuy = cardBuy;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
