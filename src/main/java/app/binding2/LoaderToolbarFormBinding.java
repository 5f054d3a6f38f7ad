/*
 * Keeps the toolbar, LoaderView, divider and container of a layout whose ConstraintLayout root is
 * returned by getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class LoaderToolbarFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final LoaderView loader;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * root is first and container fourth. Both are ConstraintLayout, so the compiler can't catch a
     * swap, and the five text views after them are told apart only by position.
     */
    public LoaderToolbarFormBinding(ConstraintLayout root, View divider, LoaderView loader, ConstraintLayout container, TextView item1, TextView item2, Toolbar toolbar, TextView menuView, TextView toolbarMenuText) {
        this.root = root;
        this.divider = divider;
        this.loader = loader;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
