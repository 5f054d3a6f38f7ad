/*
 * Holds the views of a layout rooted in a FrameLayout and exposes its list, loader and content
 * container as fields; getRoot returns that FrameLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FrameListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout contentLayout;
    public final LoaderView loader;
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional: root, list, a View, a TextView, loader, content layout, then a
     * second TextView. The View and both TextViews are accepted but not kept.
     */
    public FrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView2, View view, TextView textView, LoaderView loaderView, ConstraintLayout constraintLayout, TextView textView2) {
        this.root = frameLayout;
        this.recyclerView = recyclerView2;
        this.loader = loaderView;
        this.contentLayout = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
