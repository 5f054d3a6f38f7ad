/*
 * Holds the chip group, RecyclerView list, toolbar, title and container of one inflated layout
 * under a ConstraintLayout root. The fields are final and set once in the constructor, and getRoot
 * returns that root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupBinding implements androidx.viewbinding.ViewBinding {
    public final ChipGroup chipGroup;
    public final ConstraintLayout container;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Arguments are matched by position only. Swapping two of the same type, such as the two
     * ConstraintLayouts or two TextViews, still compiles but binds views to the wrong fields.
     */
    public ChipGroupBinding(ConstraintLayout root, Chip firstChip, ChipGroup chipGroup, Chip secondChip, Chip thirdChip, RecyclerView recyclerView, TextView titleView, ConstraintLayout container, Toolbar toolbar, TextView subtitleView) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
