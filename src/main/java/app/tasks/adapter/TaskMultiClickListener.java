/*
 * Handles the three tap targets of an active info task row, each reporting the row's id and a
 * TaskAction to the TaskInfoActiveViewHolder's onClick callback. Every instance fixes its holder,
 * its TaskUiModel and a selector at construction, and the selector picks restore, open or delete.
 * Restore and delete both make the info loader visible before calling back, while a plain click
 * leaves it untouched.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskMultiClickListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 is RESTORE, 1 is CLICK, and any other value, for instance 2, is DELETE.
     */
    public final int $r8$classId;
    public final TaskInfoActiveViewHolder owner;

    public TaskMultiClickListener(TaskInfoActiveViewHolder taskInfoActiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskInfoActiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskInfoActiveViewHolder taskInfoActiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskInfoActiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                LoaderView loaderView = taskInfoActiveViewHolder.getBinding11().taskInfoLoaderView;
                Intrinsics.e(loaderView, "binding.taskInfoLoaderView");
                // The loader is made visible (0 is View.VISIBLE) before the callback so the row
                // shows progress during the restore.
                loaderView.setVisibility(0);
                taskInfoActiveViewHolder.onClick.invoke(taskUiModel.id, TaskAction.RESTORE);
                return;
            case 1:
                TaskInfoActiveViewHolder taskInfoActiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskInfoActiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskInfoActiveViewHolder2.onClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
            default:
                TaskInfoActiveViewHolder taskInfoActiveViewHolder3 = this.owner;
                TaskUiModel taskUiModel3 = this.data;
                Intrinsics.f(taskInfoActiveViewHolder3, "this$0");
                Intrinsics.f(taskUiModel3, "$data");
                LoaderView loaderView2 = taskInfoActiveViewHolder3.getBinding11().taskInfoLoaderView;
                Intrinsics.e(loaderView2, "binding.taskInfoLoaderView");
                // Same loader step as the restore case, here covering deletion of the task.
                loaderView2.setVisibility(0);
                taskInfoActiveViewHolder3.onClick.invoke(taskUiModel3.id, TaskAction.DELETE);
                return;
        }
    }
}
