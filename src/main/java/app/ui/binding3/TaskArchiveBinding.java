/*
 * Combines a task view bound through TaskInfoCardBinding, a LoaderView and taskAchivePaymentView
 * bound through TaskInfoBinding under one ConstraintLayout root. Unlike LoaderArchiveBinding, the
 * task view here is the MotionLayout-rooted card of TaskInfoCardBinding. References are set once,
 * and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import app.binding3.TaskInfoBinding;

public final class TaskArchiveBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final LoaderView taskAchivePaymentLoader;

    public final TaskInfoBinding taskAchivePaymentView;

    public final TaskInfoCardBinding taskAchiveTaskView;

    public TaskArchiveBinding(ConstraintLayout rootView,
            TaskInfoCardBinding taskAchiveTaskView,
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
