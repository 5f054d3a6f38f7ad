package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class ConstraintLayoutBinding implements RootBinding {
    /**
     * The variant is stored exactly as passed to the constructor, so the caller must pass the
     * number that matches the layout it inflated.
     */
    public final int variant;
    public final Object root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;

    public ConstraintLayoutBinding(ViewGroup root, View firstChild, View secondChild, View thirdChild,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    /**
     * Every branch casts the root to ConstraintLayout, so for variant 0, whose root is a
     * LinearLayout, this throws ClassCastException.
     */
    public ConstraintLayout constraintRoot() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    // Variant 0 has a LinearLayout root, all others a ConstraintLayout.
    @Override
    public View getRoot() {
        // Only variant 0 skips the ConstraintLayout cast; any other number, even one outside 1 to
        // 4, is treated as a ConstraintLayout root.
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return constraintRoot();
            case 2:
                return constraintRoot();
            case 3:
                return constraintRoot();
            case 4:
                return constraintRoot();
            default:
                return constraintRoot();
        }
    }
}
