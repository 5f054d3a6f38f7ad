/*
 * Covers four layouts with one class: each of the four constructors sets variant to 0, 1, 2 or 3
 * and fills root and six untyped view slots from its own arguments. getRoot uses variant to cast
 * root back to its real type. Callers must cast firstView to sixthView by the same rule, since a
 * slot holds a TextView in one variant and a Toolbar or nested binding in another.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

import binding.forms.CompanyInfoBinding;

// One class for four layouts; variant tells which constructor filled the view slots.
public final class StateLayoutBinding implements ViewBinding {
    public final int variant;
    public final Object root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;

    /**
     * Variant 0: the first four slots are TextViews and the fifth and sixth are plain Views, in
     * argument order.
     */
    public StateLayoutBinding(FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, View view2) {
        this.variant = 0;
        this.root = frameLayout;
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.fourthView = textView4;
        this.fifthView = view;
        this.sixthView = view2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            default:
                // Among the values the constructors set, only variant 3, built from a
                // ShimmerFrameLayout, reaches this branch.
                return (ShimmerFrameLayout) this.root;
        }
    }

    public ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variant 3: fifthView and sixthView take the second and third arguments, firstView and
     * secondView the fifth and sixth, thirdView the ConstraintLayout, and fourthView the inner
     * ShimmerFrameLayout.
     */
    public StateLayoutBinding(ShimmerFrameLayout shimmerFrameLayout, View view, View view2, View view3, View view4, View view5, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout2) {
        this.variant = 3;
        this.root = shimmerFrameLayout;
        this.fifthView = view;
        this.sixthView = view2;
        this.firstView = view4;
        this.secondView = view5;
        this.thirdView = constraintLayout;
        this.fourthView = shimmerFrameLayout2;
    }

    /**
     * Variant 1: firstView is the last argument, a TextView; secondView is a CompanyInfoBinding
     * rather than a View; then come two TextInputEditTexts, the inner ConstraintLayout and the
     * second TextInputLayout.
     */
    public StateLayoutBinding(ConstraintLayout constraintLayout, TextInputLayout textInputLayout, CompanyInfoBinding companyInfoBinding, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ConstraintLayout constraintLayout2, TextInputLayout textInputLayout2, TextView textView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.secondView = companyInfoBinding;
        this.thirdView = textInputEditText;
        this.fourthView = textInputEditText2;
        this.fifthView = constraintLayout2;
        this.sixthView = textInputLayout2;
        this.firstView = textView;
    }

    /**
     * Variant 2: for example, thirdView is the LoaderButton and sixthView the Toolbar, so a caller
     * wanting the button casts thirdView to LoaderButton only when variant is 2.
     */
    public StateLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, LoaderButton loaderButton, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, Toolbar toolbar) {
        this.variant = 2;
        this.root = constraintLayout;
        this.thirdView = loaderButton;
        this.fourthView = imageView2;
        this.fifthView = constraintLayout2;
        this.firstView = textView;
        this.secondView = textView2;
        this.sixthView = toolbar;
    }
}
