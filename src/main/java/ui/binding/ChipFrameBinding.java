/*
 * Wraps a FrameLayout root and the chip group inside it, exposing the group for code that reads or
 * changes chip selection; getRoot returns that FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class ChipFrameBinding implements ViewBinding
{
    public final FrameLayout root;
    public final ChipGroup chipGroup;

    public ChipFrameBinding(final FrameLayout root, final Chip chip, final Chip chip2, final ChipGroup chipGroup) {
        this.root = root;
        this.chipGroup = chipGroup;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
