/*
 * Holds the views of a list screen rooted in a ConstraintLayout: a toolbar, a RecyclerView, a
 * LoaderView, content and footer containers, and an action MaterialButton. Callers drive the
 * screen through these final fields, and getRoot returns the root for attaching.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout content;
    public final ConstraintLayout footer;
    public final LoaderView loader;
    public final RecyclerView list;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    /**
     * Fields are assigned from the arguments of the same name. Nothing is checked for null, so a
     * missing view shows up only when a caller uses that field.
     */
    public ListPanelBinding(ConstraintLayout rootView, MaterialButton actionButton, ImageView searchIcon, TextView webix, TextView scroll, ConstraintLayout content, LoaderView loader, RecyclerView list, ConstraintLayout footer, Toolbar toolbar, TextView company) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.content = content;
        this.loader = loader;
        this.list = list;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
