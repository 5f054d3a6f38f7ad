/*
 * Binds a layout rooted in a ConstraintLayout that holds a RecyclerView, either by lookup through
 * bind or from views the caller passes in; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.R;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    /**
     * Binds a layout whose root is a ConstraintLayout holding the list under R.id.recyclerView.
     */
    public static RecyclerLayoutBinding bind(View rootView) {
        // findViewById searches the root and its descendants. A missing id fails at once with the
        // resource name in the message, instead of leaving recyclerView null.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        // The same root fills both ConstraintLayout slots. A root of any other type throws
        // ClassCastException here.
        return new RecyclerLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, recyclerView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
