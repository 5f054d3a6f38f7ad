/*
 * Groups a task view bound through TaskTaxCardBinding, a LoaderView and taskAchivePaymentView
 * bound through TaskInfoBinding under one ConstraintLayout root. The nested parts are reached
 * through their own binding objects rather than raw views. The constructor stores these references
 * once, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import app.binding.TaskTaxCardBinding;
import app.binding3.TaskInfoBinding;

public final class LoaderArchiveBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final TaskTaxCardBinding taskAchiveTaskView;

    public final LoaderView taskAchivePaymentLoader;

    public final TaskInfoBinding taskAchivePaymentView;

    public LoaderArchiveBinding(ConstraintLayout rootView,
            TaskTaxCardBinding taskAchiveTaskView,
            ConstraintLayout constraintLayout,
            LoaderView taskAchivePaymentLoader,
            TaskInfoBinding taskAchivePaymentView) {
        this.rootView = rootView;
        this.taskAchiveTaskView = taskAchiveTaskView;
        this.taskAchivePaymentLoader = taskAchivePaymentLoader;
        this.taskAchivePaymentView = taskAchivePaymentView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
