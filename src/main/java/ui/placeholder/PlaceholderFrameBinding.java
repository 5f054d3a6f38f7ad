/*
 * Keeps references to a layout rooted in a FrameLayout, returned by getRoot, with a container
 * FrameLayout and a nested ToolbarScreenBinding.
 */
package ui.placeholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.binding3.ToolbarScreenBinding;

public final class PlaceholderFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final ToolbarScreenBinding toolbarScreen;

    public PlaceholderFrameBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ToolbarScreenBinding toolbarScreenBinding) {
        this.root = frameLayout;
        // container is the third argument, frameLayout3, not the second FrameLayout passed.
        this.container = frameLayout3;
        this.toolbarScreen = toolbarScreenBinding;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
