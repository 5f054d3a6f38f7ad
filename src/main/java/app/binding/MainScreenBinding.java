/*
 * Collects the views of one large screen rooted in a ConstraintLayout into public fields,
 * including two ActionButtonViews, a loader, a MotionLayout, a ViewPager2 with its
 * CircleIndicator3, a RecyclerView, and several texts and layouts. Two fields are themselves
 * bindings, TaskInfoBinding and TaskTaxCardBinding, so nested layouts are reached through their
 * own fields rather than through this class. The constructor only copies references and looks
 * nothing up, so the caller must pass every view in the declared order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding3.TaskInfoBinding;

import com.teldevex.vtb.common.presentation.customViews.ActionButtonView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import me.relex.circleindicator.CircleIndicator3;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout bottomLayout;
    public final TextView errorText;
    public final TextView hintText;
    public final ConstraintLayout contentLayout;
    public final TaskInfoBinding contentView;
    public final FrameLayout frame;
    public final ConstraintLayout footerLayout;
    public final CircleIndicator3 indicator;
    public final TextView label1;
    public final TextView label2;
    public final LoaderView loader;
    public final MotionLayout motionLayout;
    public final ViewPager2 pager;
    public final ActionButtonView primaryButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final ActionButtonView secondaryButton;
    public final TextView subtitleText;
    /**
     * Nested card binding. Its getRoot returns a shimmer or a motion layout depending on which
     * TaskTaxCardBinding constructor built it.
     */
    public final TaskTaxCardBinding taskCard;
    public final TextView titleText;

    /**
     * Many arguments share a type, so a swapped pair still compiles but lands in the wrong field.
     * Of the five ConstraintLayouts, the first is root, the second is dropped, then contentLayout,
     * bottomLayout and footerLayout. All six TextViews are kept in argument order: titleText,
     * subtitleText, errorText, hintText, label1, label2. The lone View is dropped.
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, TaskInfoBinding taskInfoBinding, ActionButtonView actionButtonView, LoaderView loaderView, ActionButtonView actionButtonView2, MotionLayout motionLayout2, ConstraintLayout constraintLayout2, TextView textView, FrameLayout frameLayout, TaskTaxCardBinding taskTaxCardBinding, CircleIndicator3 circleIndicator3, ViewPager2 viewPager2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView2, View view, RecyclerView recyclerView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout6, TextView textView5, TextView textView6) {
        this.root = constraintLayout;
        this.contentView = taskInfoBinding;
        this.primaryButton = actionButtonView;
        this.loader = loaderView;
        this.secondaryButton = actionButtonView2;
        this.motionLayout = motionLayout2;
        this.titleText = textView;
        this.frame = frameLayout;
        this.taskCard = taskTaxCardBinding;
        this.indicator = circleIndicator3;
        this.pager = viewPager2;
        this.contentLayout = constraintLayout3;
        this.bottomLayout = constraintLayout4;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView2;
        this.errorText = textView3;
        this.hintText = textView4;
        this.footerLayout = constraintLayout6;
        this.label1 = textView5;
        this.label2 = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
