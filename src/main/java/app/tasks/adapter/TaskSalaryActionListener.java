/*
 * Handles the three tap targets of an active salary task row, sending the row's id and a
 * TaskAction to the TaskSalaryActiveViewHolder's onClick callback. The holder, the TaskUiModel and
 * a selector are fixed per instance when it is built, and the selector decides the action. The
 * salary loader is shown for restore and delete but not for a plain click, mirroring the active
 * info listener with the salary binding.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskSalaryActionListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 is RESTORE, 1 is CLICK, any other value is DELETE.
     */
    public final int $r8$classId;
    public final TaskSalaryActiveViewHolder owner;

    public TaskSalaryActionListener(TaskSalaryActiveViewHolder taskSalaryActiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskSalaryActiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskSalaryActiveViewHolder taskSalaryActiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskSalaryActiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                LoaderView loaderView = taskSalaryActiveViewHolder.getBinding12().taskSalaryLoaderView;
                Intrinsics.e(loaderView, "binding.taskSalaryLoaderView");
                // 0 is View.VISIBLE; setting it before invoking the callback makes progress
                // visible while the restore is handled.
                loaderView.setVisibility(0);
                taskSalaryActiveViewHolder.onClick.invoke(taskUiModel.id, TaskAction.RESTORE);
                return;
            case 1:
                TaskSalaryActiveViewHolder taskSalaryActiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskSalaryActiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskSalaryActiveViewHolder2.onClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
            default:
                TaskSalaryActiveViewHolder taskSalaryActiveViewHolder3 = this.owner;
                TaskUiModel taskUiModel3 = this.data;
                Intrinsics.f(taskSalaryActiveViewHolder3, "this$0");
                Intrinsics.f(taskUiModel3, "$data");
                LoaderView loaderView2 = taskSalaryActiveViewHolder3.getBinding12().taskSalaryLoaderView;
                Intrinsics.e(loaderView2, "binding.taskSalaryLoaderView");
                // The delete path shows the same loader before reporting, so both state-changing
                // actions give visible feedback.
                loaderView2.setVisibility(0);
                taskSalaryActiveViewHolder3.onClick.invoke(taskUiModel3.id, TaskAction.DELETE);
                return;
        }
    }
}
