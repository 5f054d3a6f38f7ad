/*
 * Binds a layout whose ConstraintLayout root holds an inner ConstraintLayout and a button; the
 * fields are fixed at construction, and getRoot returns the outer root, not the inner container.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerButtonBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;
    public final Button button;

    public ContainerButtonBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2, final Button button, final View view) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
