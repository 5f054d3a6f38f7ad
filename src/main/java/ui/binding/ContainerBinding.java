/*
 * Holds a ConstraintLayout root and an inner ConstraintLayout used as a container; both are final
 * fields set at construction, and getRoot returns the outer one.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;

    public ContainerBinding(final ConstraintLayout root, final View view, final View view2, final View view3, final View view4, final ConstraintLayout constraintLayout) {
        this.root = root;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
