/*
 * Holds the views of a paged screen inside a ConstraintLayout root that getRoot returns: toolbar,
 * title, a ViewPager2 pager with a CircleIndicator3 indicator, an action button, a loader and an
 * inner container.
 */
package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import me.relex.circleindicator.CircleIndicator3;

public final class ToolbarPagerBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final CircleIndicator3 indicator;
    public final LoaderView loader;
    public final ConstraintLayout container;
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * All eight arguments are kept, in this order: root, action button, indicator, inner
     * container, toolbar, title, pager, loader. The two ConstraintLayouts differ only by position,
     * so swapping them still compiles but binds the wrong views.
     */
    public ToolbarPagerBinding(ConstraintLayout constraintLayout, Button button, CircleIndicator3 circleIndicator3, ConstraintLayout constraintLayout2, Toolbar toolbar2, TextView textView, ViewPager2 viewPager2, LoaderView loaderView) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.indicator = circleIndicator3;
        this.container = constraintLayout2;
        this.toolbar = toolbar2;
        this.title = textView;
        this.pager = viewPager2;
        this.loader = loaderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
