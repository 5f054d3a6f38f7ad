/*
 * References a task view bound through TaskSalaryBinding, a LoaderView and taskAchivePaymentView
 * bound through TaskInfoBinding. The constructor puts the loader third and the extra
 * ConstraintLayout last, unlike LoaderArchiveBinding, so callers must follow this signature's own
 * order. getRoot returns rootView.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import binding.forms.TaskSalaryBinding;
import app.binding3.TaskInfoBinding;

public final class LoaderPaymentBinding implements androidx.viewbinding.ViewBinding {

    public final LoaderView taskAchivePaymentLoader;

    public final TaskInfoBinding taskAchivePaymentView;

    public final ConstraintLayout rootView;

    public final TaskSalaryBinding taskAchiveTaskView;

    public LoaderPaymentBinding(ConstraintLayout rootView,
            TaskSalaryBinding taskAchiveTaskView,
            LoaderView taskAchivePaymentLoader,
            TaskInfoBinding taskAchivePaymentView,
            ConstraintLayout constraintLayout) {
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
