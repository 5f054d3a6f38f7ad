/*
 * Wraps a layout whose root is itself a TextView, plus one more TextView. The caller supplies
 * variant, but textRoot and getRoot return rootView on every branch, so it never changes the
 * result.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class TwoTextBinding implements ViewBinding {
    public final int variant;
    public final TextView rootView;
    public final TextView primaryText;

    public TwoTextBinding(TextView rootView, TextView primaryText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryText = primaryText;
    }

    public TextView textRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return textRoot();
            default:
                return textRoot();
        }
    }
}
