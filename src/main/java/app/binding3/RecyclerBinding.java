/*
 * Holds a FrameLayout root with a RecyclerView, a TextView for the empty state and a LinearLayout
 * footer, all typed directly so reads need no cast. Variant is whatever the caller passes and
 * changes nothing, since frameRoot and getRoot return the same root on every branch.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class RecyclerBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayout footerLayout;

    /**
     * No null checks; each view is stored as given.
     */
    public RecyclerBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyText,
            LinearLayout footerLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }

    public FrameLayout frameRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return frameRoot();
            default:
                return frameRoot();
        }
    }
}
