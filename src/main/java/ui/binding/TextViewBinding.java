/*
 * Holds a ConstraintLayout root and one text view from it as final fields; getRoot returns the
 * root so callers can attach or show the bound layout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView textView;

    public TextViewBinding(final ConstraintLayout root, final TextView textView, final ConstraintLayout constraintLayout) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
