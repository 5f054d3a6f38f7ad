/*
 * Exposes a Toolbar, an EditText input, a button and an inner content layout of a ConstraintLayout
 * root; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFormBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final EditText inputField;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * Here contentLayout comes second and the button third, the reverse of ToolbarButtonBinding's
     * order. The TextViews and the trailing View are not stored.
     */
    public ToolbarFormBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button button2, EditText editText, TextView textView, Toolbar toolbar2, TextView textView2, View view) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.button = button2;
        this.inputField = editText;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
