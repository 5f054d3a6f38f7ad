/*
 * Holds the views of several layouts in one type, and variant says which layout the shared fields
 * currently describe. Judging from getRoot, variants 0 and 1 have a CoordinatorLayout root, 2 a
 * LinearLayout and 3 to 5 a ConstraintLayout. The static bind and bindPayment look up each
 * required child by ID and throw with the resource name of the first absent one. They then call a
 * constructor whose parameter order decides which field receives which view. getRoot uses variant
 * to cast root back to its layout class, so the stored variant must match the root actually held.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.teldevex.vtb.R;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class PaymentItemBinding implements ViewBinding {
    /**
     * Picks the cast in getRoot; the caller sets it in the two constructors that take it, while
     * the LinearLayout and CoordinatorLayout constructors fix it at 2 and 0.
     */
    public final int variant;
    public final Object root;
    /**
     * Typed as Object because variant 0 stores a nested PaymentItemBinding here, while the other
     * variants store a view.
     */
    public final Object body;
    public final Object accessory;
    /**
     * The only field typed as a view class, because every constructor receives a TextView for it.
     */
    public final TextView title;
    public final Object detail;

    public PaymentItemBinding(ViewGroup root, View body, View accessory, TextView title, View detail,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.body = body;
        this.accessory = accessory;
        this.title = title;
        this.detail = detail;
    }

    public static PaymentItemBinding bind(View rootView) {
        // id always holds the last ID tried, so after a break it names the missing view; for
        // example, if R.id.date is absent the block exits with id == R.id.date and the exception
        // reports that name.
        int id;
        missingId: {
            id = R.id.clazz;
            // findViewById on the root also matches the root itself, unlike
            // ViewBindings.findChildViewById used in bindPayment, which searches only children.
            TextView clazz = (TextView) rootView.findViewById(id);
            if (clazz == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = (TextView) rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            // Resolves to the LinearLayout overload, so title = clazz, detail = date, body =
            // message, accessory = tag, and variant is 2; a root of another class throws
            // ClassCastException here.
            return new PaymentItemBinding((LinearLayout) rootView, clazz, date, message, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PaymentItemBinding bindPayment(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a missing child can be reported.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.paymentFieldTextInputLayout;
        // Each lookup throws at once with its own ID; the order field, title, underline decides
        // which view is reported when several are missing.
        EditText field = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (field == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.paymentFieldTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.paymentFieldUnderline;
        View underline = ViewBindings.findChildViewById(rootView, id);
        if (underline == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // root is statically a ConstraintLayout, so this picks the ConstraintLayout overload: body
        // is the root itself, detail the input, accessory the underline, variant 5.
        return new PaymentItemBinding(root, root, field, title, underline, 5);
    }

    /** The field title of the payment field stubs (variants 4 and 5). */
    public TextView getTextView() {
        return title;
    }

    /** The spinner of the payment selector field stub (variant 4). */
    public View getExtraView() {
        return (View) detail;
    }

    /** The input of the payment text field stub (variant 5, bindPayment). */
    public EditText getPaymentFieldTextInputLayout() {
        // Only valid while detail holds an EditText, as after bindPayment; otherwise the cast
        // throws ClassCastException.
        return (EditText) detail;
    }

    public ConstraintLayout constraintRoot() {
        switch (variant) {
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Both branches cast the same way, so this works only when root is a CoordinatorLayout, as
     * getRoot expects for variants 0 and 1.
     */
    public CoordinatorLayout coordinatorRoot() {
        switch (variant) {
            case 0:
                return (CoordinatorLayout) root;
            default:
                return (CoordinatorLayout) root;
        }
    }

    @Override
    public View getRoot() {
        // Any variant outside 0 to 5 falls to constraintRoot and so needs a ConstraintLayout root.
        switch (variant) {
            case 0:
                return coordinatorRoot();
            case 1:
                return coordinatorRoot();
            case 2:
                return (LinearLayout) root;
            case 3:
                return constraintRoot();
            case 4:
                return constraintRoot();
            case 5:
                return constraintRoot();
            default:
                return constraintRoot();
        }
    }

    // Unlike the ViewGroup overload, the second view goes to detail and the last to accessory.
    public PaymentItemBinding(ConstraintLayout root, View body, View detail, TextView title, View accessory,
            int variant) {
        // Same fields as the ViewGroup constructor but a different argument order; Java picks
        // between them at compile time from the static type of the first argument.
        this.variant = variant;
        this.root = root;
        this.body = body;
        this.detail = detail;
        this.title = title;
        this.accessory = accessory;
    }

    public PaymentItemBinding(LinearLayout root, TextView title, TextView detail, TextView body,
            TextView accessory) {
        variant = 2;
        this.root = root;
        this.title = title;
        this.detail = detail;
        this.body = body;
        this.accessory = accessory;
    }

    public PaymentItemBinding(CoordinatorLayout root, PaymentItemBinding body, TextView title,
            MaterialToolbar accessory, TextView detail) {
        // Variant fixed at 0; body holds a nested binding rather than a view, so body cannot be
        // cast to View for this variant.
        variant = 0;
        this.root = root;
        this.body = body;
        this.title = title;
        this.accessory = accessory;
        this.detail = detail;
    }
}
