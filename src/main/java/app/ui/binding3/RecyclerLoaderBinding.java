/*
 * Holds a RecyclerView, a LoaderView and a content ConstraintLayout next to the root
 * ConstraintLayout. Both layouts share a type, so the constructor's positional order matters. The
 * first ConstraintLayout is the root that getRoot returns and the last becomes contentLayout, so
 * swapping them would attach the wrong view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class RecyclerLoaderBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout contentLayout;

    public final LoaderView loaderView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    public RecyclerLoaderBinding(ConstraintLayout constraintLayout, LoaderView loaderView, RecyclerView recyclerView,
                                 ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
        this.contentLayout = constraintLayout2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
