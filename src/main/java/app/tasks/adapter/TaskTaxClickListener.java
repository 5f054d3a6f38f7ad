/*
 * Handles taps on a tax archive task row, sending the row's id with a TaskAction to the
 * TaskTaxArchiveViewHolder's onItemClick callback. The selector fixed at construction chooses
 * between restoring the task, with the tax loader shown first, and a plain click.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskTaxClickListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 shows the loader and sends RESTORE; any other value sends CLICK.
     */
    public final int $r8$classId;
    public final TaskTaxArchiveViewHolder owner;

    public TaskTaxClickListener(TaskTaxArchiveViewHolder taskTaxArchiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskTaxArchiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskTaxArchiveViewHolder taskTaxArchiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskTaxArchiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                LoaderView loaderView = taskTaxArchiveViewHolder.getBinding9().taskTaxLoaderView;
                Intrinsics.e(loaderView, "binding.taskTaxLoaderView");
                // 0 is View.VISIBLE; the loader appears before the holder is told to restore, so
                // the row shows progress right away.
                loaderView.setVisibility(0);
                taskTaxArchiveViewHolder.onItemClick.invoke(taskUiModel.id, TaskAction.RESTORE);
                return;
            default:
                TaskTaxArchiveViewHolder taskTaxArchiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskTaxArchiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskTaxArchiveViewHolder2.onItemClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
        }
    }
}
