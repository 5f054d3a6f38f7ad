/*
 * Keeps the same TaskTaxCardBinding task view and LoaderView as LoaderArchiveBinding but has no
 * payment view, so code using it can show only the task and the loader. References are final and
 * set in the constructor, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import app.binding.TaskTaxCardBinding;

public final class LoaderArchiveInfoBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final TaskTaxCardBinding taskAchiveTaskView;

    public final LoaderView taskAchivePaymentLoader;

    public LoaderArchiveInfoBinding(ConstraintLayout rootView,
            TaskTaxCardBinding taskAchiveTaskView,
            ConstraintLayout constraintLayout,
            LoaderView taskAchivePaymentLoader) {
        this.rootView = rootView;
        this.taskAchiveTaskView = taskAchiveTaskView;
        this.taskAchivePaymentLoader = taskAchivePaymentLoader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
