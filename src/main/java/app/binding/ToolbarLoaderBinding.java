/*
 * Gives typed access to a Toolbar, a LoaderButton and an inner content layout under a
 * ConstraintLayout root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class ToolbarLoaderBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final LoaderButton loaderButton;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * Of the three ConstraintLayout arguments, the first is root, the second is dropped and the
     * third becomes contentLayout. All three TextViews are dropped.
     */
    public ToolbarLoaderBinding(ConstraintLayout constraintLayout, LoaderButton loaderButton2, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, TextView textView2, Toolbar toolbar2, TextView textView3) {
        this.root = constraintLayout;
        this.loaderButton = loaderButton2;
        this.contentLayout = constraintLayout3;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
