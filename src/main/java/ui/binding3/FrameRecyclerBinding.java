/*
 * Holds a layout's FrameLayout root and its RecyclerView; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    /**
     * Only the first and last arguments are kept. The ConstraintLayout, View and TextView between
     * them are not stored.
     */
    public FrameRecyclerBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, View view, TextView textView, RecyclerView recyclerView2) {
        this.root = frameLayout;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
