/*
 * Keeps references to a layout whose root is a NestedScrollView, returned by getRoot, and to its
 * button, which is the last constructor argument.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {
    public final NestedScrollView root;
    public final Button button;

    public ScrollButtonBinding(NestedScrollView nestedScrollView, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, Button button) {
        this.root = nestedScrollView;
        this.button = button;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
