/*
 * Gives typed access to a tabbed screen: a title, a TabLayout, a ViewPager2, a FrameLayout
 * fragment container, a LoaderView, a mainContent layout and a nested StateLayoutBinding. Fields
 * are final and assigned once in the constructor. Its parameter order (loader, content, container,
 * state layout, tabs, then title and pager) differs from the field order and must be matched by
 * callers. getRoot returns the root ConstraintLayout, the view to attach.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import ui.binding2.StateLayoutBinding;

public final class MainTabsBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout fragmentContainer;

    public final LoaderView loaderView;

    public final ConstraintLayout mainContent;

    public final StateLayoutBinding stateLayout;

    public final TabLayout tabs;

    public final TextView title;

    public final ViewPager2 viewPager;

    public MainTabsBinding(ConstraintLayout rootView,
            LoaderView loaderView, ConstraintLayout mainContent,
            FrameLayout fragmentContainer, StateLayoutBinding stateLayout,
            TabLayout tabs, Toolbar toolbar, TextView title,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.loaderView = loaderView;
        this.mainContent = mainContent;
        this.stateLayout = stateLayout;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
