/*
 * Holds a FrameLayout root and three text views from one layout so callers can fill them directly;
 * getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameTripleTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final FrameLayout root;

    /**
     * The kept texts are the third, fourth and fifth TextView arguments, in that order. The first
     * two, the sixth, the View and the ConstraintLayout are not stored.
     */
    public FrameTripleTextBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view, ConstraintLayout constraintLayout) {
        this.root = frameLayout;
        this.firstText = textView3;
        this.secondText = textView4;
        this.thirdText = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
