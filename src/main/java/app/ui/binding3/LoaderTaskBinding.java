/*
 * Holds a TaskSalaryBinding task view and a LoaderView inside an outer ConstraintLayout, all
 * stored once by the constructor. It matches LoaderPaymentBinding without the payment view.
 * getRoot returns rootView, the layout to attach.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import binding.forms.TaskSalaryBinding;

public final class LoaderTaskBinding implements androidx.viewbinding.ViewBinding {

    public final LoaderView taskAchivePaymentLoader;

    public final ConstraintLayout rootView;

    public final TaskSalaryBinding taskAchiveTaskView;

    public LoaderTaskBinding(ConstraintLayout rootView,
            TaskSalaryBinding taskAchiveTaskView,
            LoaderView taskAchivePaymentLoader,
            ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.taskAchiveTaskView = taskAchiveTaskView;
        this.taskAchivePaymentLoader = taskAchivePaymentLoader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
