/*
 * Handles taps on a salary archive task row by reporting the row's id and a TaskAction to the
 * owning TaskSalaryArchiveViewHolder's onItemClick callback. Each instance is bound at
 * construction to one holder, one TaskUiModel and a selector. The selector decides which action a
 * tap sends, so one class serves two controls of the row.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 sends CLICK; any other value shows the loader and sends RESTORE.
     */
    public final int $r8$classId;
    public final TaskSalaryArchiveViewHolder owner;

    public TaskClickListener(TaskSalaryArchiveViewHolder taskSalaryArchiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskSalaryArchiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskSalaryArchiveViewHolder taskSalaryArchiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskSalaryArchiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                taskSalaryArchiveViewHolder.onItemClick.invoke(taskUiModel.id, TaskAction.CLICK);
                return;
            default:
                TaskSalaryArchiveViewHolder taskSalaryArchiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskSalaryArchiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                LoaderView loaderView = taskSalaryArchiveViewHolder2.getBinding8().taskSalaryLoaderView;
                Intrinsics.e(loaderView, "binding.taskSalaryLoaderView");
                // Visibility 0 is View.VISIBLE; the loader is shown before the callback so
                // progress appears while the restore is processed.
                loaderView.setVisibility(0);
                taskSalaryArchiveViewHolder2.onItemClick.invoke(taskUiModel2.id, TaskAction.RESTORE);
                return;
        }
    }
}
