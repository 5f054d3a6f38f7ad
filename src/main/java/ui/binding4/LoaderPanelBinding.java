/*
 * Holds the views of a screen rooted in a ConstraintLayout: a LoaderView, a toolbar, an icon, an
 * avatar, welcome and useCode texts, and an action button. getRoot returns the root.
 */
package ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import androidx.viewbinding.ViewBinding;

public final class LoaderPanelBinding implements ViewBinding {
    public final Button actionButton;
    public final ImageView avatar;
    public final LoaderView loader;
    public final Toolbar toolbar;
    public final TextView useCode;
    public final TextView welcome;
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ConstraintLayout container;

    /**
     * Each of the nine arguments goes to the field of the same name, so positions matter. icon and
     * avatar are both ImageViews, and useCode and welcome are both TextViews, so swapping either
     * pair compiles without error.
     */
    public LoaderPanelBinding(ConstraintLayout rootView, LoaderView loader, ImageView icon, ConstraintLayout container, Button actionButton, ImageView avatar, Toolbar toolbar, TextView useCode, TextView welcome) {
        this.rootView = rootView;
        this.loader = loader;
        this.icon = icon;
        this.container = container;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.useCode = useCode;
        this.welcome = welcome;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
