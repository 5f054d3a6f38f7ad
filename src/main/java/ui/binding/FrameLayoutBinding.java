/*
 * Wraps a FrameLayout together with a variant number. getRoot returns the stored frameLayout on
 * every path: the outer switch and each inner switch choose this.frameLayout both for variant 0
 * and for any other value.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding
{
    /**
     * Set once in the constructor; read only by the switches in getRoot.
     */
    public final int variant;
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(final FrameLayout frameLayout, final FrameLayout frameLayout2, final int variant) {
        this.variant = variant;
        this.frameLayout = frameLayout;
    }

    @Override
    public View getRoot() {
        // Example: variant 3 takes the outer default and then the inner default and returns
        // frameLayout, the same view that variant 0 returns.
        switch (this.variant) {
            default: {
                FrameLayout frameLayout = null;
                switch (this.variant) {
                    default: {
                        frameLayout = this.frameLayout;
                        break;
                    }
                    case 0: {
                        frameLayout = this.frameLayout;
                        break;
                    }
                }
                return (View)frameLayout;
            }
            case 0: {
                FrameLayout frameLayout = null;
                switch (this.variant) {
                    default: {
                        frameLayout = this.frameLayout;
                        break;
                    }
                    case 0: {
                        frameLayout = this.frameLayout;
                        break;
                    }
                }
                return (View)frameLayout;
            }
        }
    }
}
