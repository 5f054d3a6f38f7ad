/*
 * Holds the views of a scrolling screen rooted in a ConstraintLayout: a NestedScrollView, a
 * RecyclerView list, a ProgressBar, a LoaderView, a toolbar and buttons. getRoot returns the root.
 */
package ui.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import androidx.viewbinding.ViewBinding;

public final class ScrollPanelBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final LoaderView loader;
    public final RecyclerView list;
    public final ConstraintLayout rootView;
    public final NestedScrollView scroll;
    public final TextView takeCardButton;
    public final ProgressBar term;
    public final Toolbar toolbar;

    /**
     * Several fields take arguments with other names. takeCardButton gets name, term gets amount,
     * list gets horizontalScrollView, and container gets container1, which is the ninth argument
     * and not the third one named container. Match callers to these positions rather than to the
     * field names.
     */
    public ScrollPanelBinding(ConstraintLayout rootView, NestedScrollView scroll, ConstraintLayout container, ConstraintLayout root, MaterialButton button, LoaderView loader, TextView name, ProgressBar amount, ConstraintLayout container1, Toolbar toolbar, TextView percent, RecyclerView horizontalScrollView) {
        this.rootView = rootView;
        this.scroll = scroll;
        this.button = button;
        this.loader = loader;
        this.takeCardButton = name;
        this.term = amount;
        this.container = container1;
        this.toolbar = toolbar;
        this.list = horizontalScrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
