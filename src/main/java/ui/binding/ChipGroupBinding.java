/*
 * Pairs a FrameLayout root with a single chip group, both final and set once; getRoot returns the
 * root as the view-binding contract requires.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class ChipGroupBinding implements ViewBinding
{
    public final FrameLayout root;
    public final ChipGroup chipGroup;

    public ChipGroupBinding(final FrameLayout root, final ChipGroup chipGroup) {
        this.root = root;
        this.chipGroup = chipGroup;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
