/*
 * Binds the views of one of two layouts into shared fields. bind handles a triple-spinner payment
 * field layout (variant 1), while inflate and bindBase handle the field page frame (variant 0).
 * Each bind method looks up its required children one at a time, records the id it is about to
 * look for, and throws NullPointerException naming that id as soon as one is absent. The
 * Object-typed fields hold different view classes in each variant, so readers must cast to the
 * class their variant stores, as the variant 1 getters do.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

// Serves two layouts; variant tells which of them the fields hold.
public final class SpinnerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set only by the constructors and never changed afterwards: 1 by the one that bind calls, 0
     * by the one that bindBase calls.
     */
    public final int variant;
    public final ConstraintLayout layout;
    /**
     * These Object fields hold a Button, a LoaderView, a ProgressBar, a ViewStub and a Toolbar in
     * variant 0, but the spinners, the title and the spinner container in variant 1.
     */
    public final Object button;
    public final Object loader;
    /**
     * Variant 0 stores the title here and the subtitle in subtitleView. Variant 1 stores
     * dotDivider1 here and dotDivider2 in subtitleView.
     */
    public final TextView titleView;
    public final Object progressBar;
    public final ConstraintLayout container;
    public final Object stub;
    public final Object toolbar;
    public final TextView subtitleView;

    public SpinnerBinding(ConstraintLayout layout, TextView dotDivider1, TextView dotDivider2, ConstraintLayout container, Spinner paymentFieldSpinner1, Spinner paymentFieldSpinner2, Spinner paymentFieldSpinner3, TextView paymentFieldTitle, View paymentFieldUnderline, ConstraintLayout tripleSpinnerContainer) {
        this.variant = 1;
        this.layout = layout;
        this.titleView = dotDivider1;
        this.subtitleView = dotDivider2;
        this.container = container;
        this.button = paymentFieldSpinner1;
        this.loader = paymentFieldSpinner2;
        this.progressBar = paymentFieldSpinner3;
        this.stub = paymentFieldTitle;
        // In variant 1 the toolbar field holds this ConstraintLayout rather than a Toolbar.
        this.toolbar = tripleSpinnerContainer;
    }

    public static SpinnerBinding bind(View view) {
        // id always names the view about to be looked up, so a null lookup leaves the failing id
        // in place. For example, if dotDivider1 is found but dotDivider2 is not, the message names
        // R.id.dotDivider2.
        int id = R.id.dotDivider1;
        TextView dotDivider1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dotDivider1);
        if (dotDivider1 != null) {
            id = R.id.dotDivider2;
            TextView dotDivider2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dotDivider2);
            if (dotDivider2 != null) {
                // The root is cast only after both dividers are found; a root that isn't a
                // ConstraintLayout throws ClassCastException here instead of the missing-view
                // error.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.paymentFieldSpinner1;
                Spinner paymentFieldSpinner1 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentFieldSpinner1);
                if (paymentFieldSpinner1 != null) {
                    id = R.id.paymentFieldSpinner2;
                    Spinner paymentFieldSpinner2 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentFieldSpinner2);
                    if (paymentFieldSpinner2 != null) {
                        id = R.id.paymentFieldSpinner3;
                        Spinner paymentFieldSpinner3 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentFieldSpinner3);
                        if (paymentFieldSpinner3 != null) {
                            id = R.id.paymentFieldTitle;
                            TextView paymentFieldTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentFieldTitle);
                            if (paymentFieldTitle != null) {
                                id = R.id.paymentFieldUnderline;
                                View paymentFieldUnderline = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentFieldUnderline);
                                if (paymentFieldUnderline != null) {
                                    id = R.id.tripleSpinnerContainer;
                                    ConstraintLayout tripleSpinnerContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tripleSpinnerContainer);
                                    if (tripleSpinnerContainer != null) {
                                        // The root view is passed twice, as both layout and
                                        // container.
                                        return new SpinnerBinding(constraintLayout, dotDivider1, dotDivider2, constraintLayout, paymentFieldSpinner1, paymentFieldSpinner2, paymentFieldSpinner3, paymentFieldTitle, paymentFieldUnderline, tripleSpinnerContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup has failed, since a complete chain returns inside the
        // innermost if. getResourceName turns the numeric id into its package:type/name form for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the field page frame (fragment_payment_field_base) and binds it as variant 0.
     */
    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the parent supply layout
        // parameters without adding the view yet.
        View view = inflater.inflate(R.layout.fragment_payment_field_base, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is added before binding, so if bindBase then throws, the view stays attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bindBase(view);
    }

    /**
     * Variant 0: the field page frame, whose root is also its container.
     */
    public static SpinnerBinding bindBase(View view) {
        // Children are checked in this order: button, loader, progressBar, scrollView, stub,
        // subtitle, title, toolbar. The first one absent stops the chain.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.loader;
            LoaderView loader = (LoaderView) ViewBindings.findChildViewById(view, id);
            if (loader != null) {
                // The cast comes after button and loader are found, so a root of the wrong class
                // throws ClassCastException only when both of those exist.
                ConstraintLayout paymentFieldRoot = (ConstraintLayout) view;
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.scrollView;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                    if (scrollView != null) {
                        id = R.id.stub;
                        ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, id);
                        if (stub != null) {
                            id = R.id.subtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitle != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        // The argument types pick the second constructor, which
                                        // sets variant 0; the toolbar goes into the toolbar field.
                                        return new SpinnerBinding(paymentFieldRoot, button, loader, title, progressBar, paymentFieldRoot, stub, scrollView, toolbar, subtitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 1 views by their ids: the spinners are kept in button, loader and progressBar, the
     * title in stub.
     */
    public Spinner getPaymentFieldSpinner1() {
        // These getters are valid only for variant 1. On a variant 0 binding, button holds a
        // Button and stub a ViewStub, so these casts throw ClassCastException.
        return (Spinner) this.button;
    }

    public Spinner getPaymentFieldSpinner2() {
        return (Spinner) this.loader;
    }

    public Spinner getPaymentFieldSpinner3() {
        return (Spinner) this.progressBar;
    }

    public TextView getPaymentFieldTitle() {
        return (TextView) this.stub;
    }

    public ConstraintLayout getLayout() {
        // Both variants keep their root in layout, so the result is the same whichever bind method
        // built the binding.
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    @Override
    public View getRoot() {
        // Delegates to getLayout, so the root is always the view that was passed to bind or
        // bindBase.
        switch (this.variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public SpinnerBinding(ConstraintLayout layout, Button button, LoaderView loader, TextView titleView, ProgressBar progressBar, ConstraintLayout container, ViewStub stub, ScrollView scrollView, Toolbar toolbar, TextView subtitleView) {
        // Variant 0 constructor, called by bindBase.
        this.variant = 0;
        this.layout = layout;
        this.button = button;
        this.loader = loader;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.container = container;
        this.stub = stub;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }
}
