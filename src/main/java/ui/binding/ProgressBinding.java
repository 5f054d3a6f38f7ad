/*
 * Binds a FrameLayout root holding a progress bar and a second FrameLayout; callers reach the bar
 * and the inner frame through the fields, and getRoot returns the outer frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding
{
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;

    public ProgressBinding(final FrameLayout root, final ProgressBar progressBar, final FrameLayout frameLayout) {
        this.root = root;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
