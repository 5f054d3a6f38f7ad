/*
 * Groups the views of a list screen so code can reach its root FrameLayout through getRoot and its
 * RecyclerView through a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FrameListBinding(final FrameLayout rootView, final ConstraintLayout layoutError, final View notificationsEmptyView, final TextView notificationsLoading,
                             final RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout passed in as rootView, the view the owner attaches.
        return root;
    }
}
