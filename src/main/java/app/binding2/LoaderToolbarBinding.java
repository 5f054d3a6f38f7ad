/*
 * Holds a screen's toolbar, title, RecyclerView list, LoaderView, LoaderButton and divider inside
 * a ConstraintLayout root. Each constructor argument is stored in one final field of the same
 * role, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class LoaderToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LoaderButton actionButton;
    public final ConstraintLayout container;
    public final View divider;
    public final LoaderView loader;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * root and container are both ConstraintLayout and positional. Passing them swapped compiles,
     * but then getRoot returns the inner container instead of the outer root.
     */
    public LoaderToolbarBinding(ConstraintLayout root, View divider, LoaderButton actionButton, LoaderView loader, RecyclerView recyclerView, ConstraintLayout container, Toolbar toolbar, TextView titleView) {
        this.root = root;
        this.divider = divider;
        this.actionButton = actionButton;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.container = container;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
