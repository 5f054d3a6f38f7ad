package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevex.vtb.R;

// Several layouts share this binding; variant tells which one it holds.
public final class ConstraintLayoutBinding implements ViewBinding {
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
     * Binds the requisites field stub (variant 1), as ViewStubInflateBinder's case 0 does: the
     * input, its title and the underline.
     */
    public static ConstraintLayoutBinding bind(View inflated) {
        int missingId = R.id.requisitesFieldTextInputLayout;
        EditText editText = ViewBindings.findChildViewById(inflated, missingId);
        if (editText != null) {
            missingId = R.id.requisitesFieldTitle;
            TextView title = ViewBindings.findChildViewById(inflated, missingId);
            if (title != null) {
                missingId = R.id.requisitesFieldUnderline;
                View underline = ViewBindings.findChildViewById(inflated, missingId);
                if (underline != null) {
                    return new ConstraintLayoutBinding((ConstraintLayout) inflated, editText, title, underline, 1);
                }
            }
        }
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The title above the chips of the payment chip field stub (variant 4). */
    public View getFooterView() {
        return (View) thirdChild;
    }

    /** The title above the input of the requisites field stub (variant 1). */
    public TextView getHeaderView() {
        return (TextView) secondChild;
    }

    /** The input of the requisites field stub (variant 1). */
    public EditText getContentView() {
        return (EditText) firstChild;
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
