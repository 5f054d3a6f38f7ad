/*
 * Holds the views of a screen with a toolbar, a tab strip, a ViewPager2 pager, a loader and a
 * bottom bar inside a ConstraintLayout root; getRoot returns that root.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class TabsLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomBar;
    public final LoaderView loader;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    /**
     * Arguments are positional: root, bottom bar, tabs, toolbar, a TextView, pager, then loader.
     * The TextView is the only argument not kept.
     */
    public TabsLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TabLayout tabLayout, Toolbar toolbar2, TextView textView, ViewPager2 viewPager2, LoaderView loaderView) {
        this.root = constraintLayout;
        this.bottomBar = constraintLayout2;
        this.tabs = tabLayout;
        this.toolbar = toolbar2;
        this.pager = viewPager2;
        this.loader = loaderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
