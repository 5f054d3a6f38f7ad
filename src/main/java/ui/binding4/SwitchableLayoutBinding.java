/*
 * Wraps a ConstraintLayout as a ViewBinding. It keeps an $r8$classId that selects a branch in both
 * getters, though every branch returns the same layout.
 */
package ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
    public final /* synthetic */ int $r8$classId;
    public final ConstraintLayout layout;
    /**
     * Typed as Object even though the constructor takes a View, so a reader must cast it back.
     */
    public final Object endAnchor;

    public SwitchableLayoutBinding(ConstraintLayout layout, View endAnchor, View startAnchor, int i) {
        this.$r8$classId = i;
        this.layout = layout;
        this.endAnchor = endAnchor;
    }

    public ConstraintLayout getContentLayout() {
        // Case 0 and the default both return layout, so the id never changes the result.
        switch (this.$r8$classId) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Delegates to getContentLayout, so the root and the content layout are always the same
        // object.
        switch (this.$r8$classId) {
            case 0:
                return getContentLayout();
            default:
                return getContentLayout();
        }
    }
}
