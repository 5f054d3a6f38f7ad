/*
 * Binds a layout whose ConstraintLayout root holds a MaterialButtonToggleGroup and the material
 * buttons it contains. Callers use the toggle group field to read or set which button is checked,
 * and getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBinding;

public final class ToggleGroupBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final MaterialButtonToggleGroup materialButtonToggleGroup;

    public ToggleGroupBinding(final ConstraintLayout root, final MaterialButton materialButton, final ConstraintLayout constraintLayout, final MaterialButton materialButton2, final MaterialButton materialButton3, final MaterialButton materialButton4, final MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.root = root;
        this.materialButtonToggleGroup = materialButtonToggleGroup;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
