/*
 * Groups the views of an info header: getRoot returns the root ConstraintLayout, and icon and
 * title give direct access to its image and text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public InfoBinding(final ConstraintLayout rootView, final ImageView icon, final TextView title,
                        final ImageView archiveBackButton, final View pageView, final ConstraintLayout pageLayoutError) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given as rootView.
        return root;
    }
}
