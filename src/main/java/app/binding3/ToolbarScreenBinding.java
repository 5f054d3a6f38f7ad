/*
 * Holds the views of five screens, each with a ConstraintLayout root and TextViews in title and
 * subtitle. Every constructor fixes its own variant 0 to 4 and routes the remaining views into
 * Object fields whose contents differ by layout. All five constructors take nine parameters led by
 * a ConstraintLayout, so the overload, and with it the variant, is chosen at compile time from the
 * static argument types. getRoot and constraintRoot return the same root on every branch, so
 * variant matters only when reading the Object fields.
 */
package app.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PageHorizontalIndicator;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class ToolbarScreenBinding implements ViewBinding {
    public final int variant;
    /**
     * Typed as ConstraintLayout because every constructor receives one, so no cast is needed when
     * reading it.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final Object image;
    public final Object content;
    public final Object body;
    public final Object indicator;
    /**
     * Like title, always a TextView, since every constructor passes one.
     */
    public final TextView subtitle;
    public final Object action;
    /**
     * Does not always hold a Toolbar: variant 0 stores a Guideline here and variant 1 a container
     * ConstraintLayout.
     */
    public final Object toolbar;

    public ToolbarScreenBinding(ConstraintLayout root, TextView title, TextView subtitle, Guideline guideline,
            TextView action, TextView content, TextView body, ImageView image, TextView indicator) {
        variant = 0;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        // The guideline goes into toolbar, so reading toolbar for variant 0 yields a Guideline.
        this.toolbar = guideline;
        this.action = action;
        this.content = content;
        this.body = body;
        this.image = image;
        this.indicator = indicator;
    }

    public ConstraintLayout constraintRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            default:
                return root;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return constraintRoot();
            case 1:
                return constraintRoot();
            case 2:
                return constraintRoot();
            case 3:
                return constraintRoot();
            default:
                return constraintRoot();
        }
    }

    public ToolbarScreenBinding(ConstraintLayout root, ConstraintLayout content, ImageView image,
            ImageView body, ImageView indicator, TextView title, TextView subtitle, Toolbar toolbar,
            TextView action) {
        variant = 2;
        this.root = root;
        this.content = content;
        this.image = image;
        this.body = body;
        this.indicator = indicator;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.action = action;
    }

    public ToolbarScreenBinding(ConstraintLayout root, TextView title, ImageView image, LoaderButton content,
            ImageView body, ConstraintLayout indicator, TextView subtitle, TextView action, Toolbar toolbar) {
        variant = 3;
        this.root = root;
        this.title = title;
        this.image = image;
        this.content = content;
        this.body = body;
        this.indicator = indicator;
        this.subtitle = subtitle;
        this.action = action;
        this.toolbar = toolbar;
    }

    public ToolbarScreenBinding(ConstraintLayout root, MaterialButton action, ViewStub content, LoaderView body,
            TextView title, ProgressBar indicator, ConstraintLayout container, Toolbar toolbarView,
            TextView subtitle) {
        variant = 1;
        this.root = root;
        this.action = action;
        // Variants 1 and 4 keep a ViewStub in content; it is stored as given.
        this.content = content;
        this.body = body;
        this.title = title;
        this.indicator = indicator;
        // Variant 1 swaps slots: the container ConstraintLayout sits in toolbar and the actual
        // Toolbar in image.
        this.toolbar = container;
        this.image = toolbarView;
        this.subtitle = subtitle;
    }

    public ToolbarScreenBinding(ConstraintLayout root, LoaderButton action, ViewStub content, ImageView image,
            ConstraintLayout body, PageHorizontalIndicator indicator, TextView title, TextView subtitle,
            Toolbar toolbar) {
        variant = 4;
        this.root = root;
        this.action = action;
        this.content = content;
        this.image = image;
        this.body = body;
        this.indicator = indicator;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }
}
