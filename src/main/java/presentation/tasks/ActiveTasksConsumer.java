/*
 * Dispatches a value received in accept to one of five static ActiveTasksViewModel callbacks,
 * together with the stored view model. The final variant field decides which callback runs and
 * what type the value is cast to.
 */
package presentation.tasks;

import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel;

import task.TaskSections;

// variant selects which view model callback receives the value.
public final class ActiveTasksConsumer implements um.d {
    public final int variant;
    public final ActiveTasksViewModel viewModel;

    public ActiveTasksConsumer(ActiveTasksViewModel activeTasksViewModel, int variant) {
        this.variant = variant;
        this.viewModel = activeTasksViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ActiveTasksViewModel.onTasksUpdated(this.viewModel, (TaskSections) obj);
                return;
            // Variants 1 to 3 each expect a Throwable and report a distinct failure: task update,
            // task restore or task archive.
            case 1:
                ActiveTasksViewModel.onUpdateTasksFailed(this.viewModel, (Throwable) obj);
                return;
            case 2:
                ActiveTasksViewModel.onRestoreTaskFailed(this.viewModel, (Throwable) obj);
                return;
            case 3:
                ActiveTasksViewModel.onArchiveTaskFailed(this.viewModel, (Throwable) obj);
                return;
            // Any variant outside 0 to 3, such as 4 or -1, reloads with a TaskSections value.
            default:
                ActiveTasksViewModel.onTasksReloaded(this.viewModel, (TaskSections) obj);
                return;
        }
    }
}
