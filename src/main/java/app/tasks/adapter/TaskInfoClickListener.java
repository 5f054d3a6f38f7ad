/*
 * Handles taps on an info archive task row, forwarding the row's id with a TaskAction to the
 * TaskInfoArchiveViewHolder's onItemClick callback. The selector given at construction picks the
 * action, and its mapping is the reverse of the salary archive listener: here 0 means restore.
 */
package app.tasks.adapter;

import android.view.View;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import app.tasks.model.TaskUiModel;

import xn.Intrinsics;

public final class TaskInfoClickListener implements View.OnClickListener {
    public final TaskUiModel data;
    /**
     * Selector: 0 shows the info loader and sends RESTORE; any other value sends CLICK with no
     * loader change.
     */
    public final int $r8$classId;
    public final TaskInfoArchiveViewHolder owner;

    public TaskInfoClickListener(TaskInfoArchiveViewHolder taskInfoArchiveViewHolder, TaskUiModel taskUiModel, int classId) {
        this.$r8$classId = classId;
        this.owner = taskInfoArchiveViewHolder;
        this.data = taskUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TaskInfoArchiveViewHolder taskInfoArchiveViewHolder = this.owner;
                TaskUiModel taskUiModel = this.data;
                Intrinsics.f(taskInfoArchiveViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                LoaderView loaderView = taskInfoArchiveViewHolder.getBinding7().taskInfoLoaderView;
                Intrinsics.e(loaderView, "binding.taskInfoLoaderView");
                // Shown first (0 is View.VISIBLE), so the row indicates progress before the
                // holder's callback runs.
                loaderView.setVisibility(0);
                taskInfoArchiveViewHolder.onItemClick.invoke(taskUiModel.id, TaskAction.RESTORE);
                return;
            default:
                TaskInfoArchiveViewHolder taskInfoArchiveViewHolder2 = this.owner;
                TaskUiModel taskUiModel2 = this.data;
                Intrinsics.f(taskInfoArchiveViewHolder2, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskInfoArchiveViewHolder2.onItemClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
        }
    }
}
