/*
 * Handles the three tap targets of an active tax task row by passing the row's id and a TaskAction
 * to the TaskTaxActiveViewHolder's onClick callback. Each instance is tied to one holder, one
 * TaskUiModel and a selector that picks restore, click or delete. Restore and delete first make
 * the tax loader visible, while a click only reports.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskTaxActionListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 is RESTORE, 1 is CLICK, other values such as 2 are DELETE.
     */
    public final int $r8$classId;
    public final TaskTaxActiveViewHolder owner;

    public TaskTaxActionListener(TaskTaxActiveViewHolder taskTaxActiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskTaxActiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskTaxActiveViewHolder taskTaxActiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskTaxActiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                LoaderView loaderView = taskTaxActiveViewHolder.getBinding13().taskTaxLoaderView;
                Intrinsics.e(loaderView, "binding.taskTaxLoaderView");
                // 0 is View.VISIBLE; showing the tax loader before the callback gives feedback
                // while the restore runs.
                loaderView.setVisibility(0);
                taskTaxActiveViewHolder.onClick.invoke(taskUiModel.id, TaskAction.RESTORE);
                return;
            case 1:
                TaskTaxActiveViewHolder taskTaxActiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskTaxActiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskTaxActiveViewHolder2.onClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
            default:
                TaskTaxActiveViewHolder taskTaxActiveViewHolder3 = this.owner;
                TaskUiModel taskUiModel3 = this.data;
                Intrinsics.f(taskTaxActiveViewHolder3, "this$0");
                Intrinsics.f(taskUiModel3, "$data");
                LoaderView loaderView2 = taskTaxActiveViewHolder3.getBinding13().taskTaxLoaderView;
                Intrinsics.e(loaderView2, "binding.taskTaxLoaderView");
                // Delete shows the same loader first, then reports DELETE for this row's id.
                loaderView2.setVisibility(0);
                taskTaxActiveViewHolder3.onClick.invoke(taskUiModel3.id, TaskAction.DELETE);
                return;
        }
    }
}
