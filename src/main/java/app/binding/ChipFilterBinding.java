/*
 * Binds a screen rooted in a ConstraintLayout that combines a toolbar, a chip group, an inner
 * content layout and a button. It gives callers typed fields for those views, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding implements ViewBinding {
    public final Button button;
    public final ChipGroup chipGroup;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * The individual Chip arguments are not stored in fields. The content layout is the third
     * argument and the button the fourteenth, so several same-typed parameters make argument order
     * easy to get wrong.
     */
    public ChipFilterBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, Chip chip, Chip chip2, ChipGroup chipGroup2, Chip chip3, Chip chip4, Chip chip5, Chip chip6, Chip chip7, Chip chip8, Button button2, Toolbar toolbar2, TextView textView3) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.chipGroup = chipGroup2;
        this.button = button2;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
