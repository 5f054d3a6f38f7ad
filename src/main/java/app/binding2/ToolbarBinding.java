/*
 * Holds a toolbar, title and subtitle, a RecyclerView list, a LoaderButton and a divider under a
 * ConstraintLayout root. Each argument is stored once in a final field, and getRoot returns the
 * root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LoaderButton actionButton;
    public final ConstraintLayout container;
    public final View divider;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Two pairs share a type, root and container as ConstraintLayout and titleView and
     * subtitleView as TextView. Argument order is the only thing keeping each pair apart:
     * container is fourth, and the title comes before the subtitle.
     */
    public ToolbarBinding(ConstraintLayout root, View divider, LoaderButton actionButton, ConstraintLayout container, RecyclerView recyclerView, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.divider = divider;
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
