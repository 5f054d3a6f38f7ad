/*
 * Binds a layout built around an EnumChipGroup and a text view. The enumCellPremise argument
 * becomes titleView, and getRoot returns the ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup;

public final class EnumChipGroupBinding implements androidx.viewbinding.ViewBinding {
    public final EnumChipGroup enumChipGroup;
    public final ConstraintLayout root;
    public final TextView titleView;

    public EnumChipGroupBinding(ConstraintLayout root, EnumChipGroup enumCellsChipGroup, ConstraintLayout container, TextView enumCellPremise) {
        this.root = root;
        this.enumChipGroup = enumCellsChipGroup;
        this.titleView = enumCellPremise;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
