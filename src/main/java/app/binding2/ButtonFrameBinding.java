/*
 * Keeps the divider, container and action button of one inflated layout whose root is a
 * FrameLayout. getRoot returns the FrameLayout passed as the first constructor argument, which is
 * the view to attach.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class ButtonFrameBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final FrameLayout container;
    public final View divider;
    public final FrameLayout root;

    public ButtonFrameBinding(FrameLayout root, View divider, FrameLayout container, Toolbar simpleImageViewToolbar, Button actionButton, ImageView simpleImageView, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.divider = divider;
        this.container = container;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
