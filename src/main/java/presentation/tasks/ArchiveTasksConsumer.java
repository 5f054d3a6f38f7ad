/*
 * Serves two roles on one ArchiveTasksViewModel. apply turns a List into the view model's UI form
 * through mapArchiveTasksToUi, whatever the variant, and accept sends a value to one of four
 * static callbacks chosen by the variant.
 */
package presentation.tasks;

import com.teldevex.vtb.presentation.tasks.vm.ArchiveTasksViewModel;

import task.TaskSections;

import java.util.List;

// variant selects which view model callback receives the value.
public final class ArchiveTasksConsumer implements um.d, um.f_2 {
    public final int variant;
    public final ArchiveTasksViewModel viewModel;

    public ArchiveTasksConsumer(ArchiveTasksViewModel archiveTasksViewModel, int variant) {
        this.variant = variant;
        this.viewModel = archiveTasksViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return ArchiveTasksViewModel.mapArchiveTasksToUi(this.viewModel, (List) obj);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ArchiveTasksViewModel.onArchiveTasksUpdated(this.viewModel, (TaskSections) obj);
                return;
            case 1:
                ArchiveTasksViewModel.onRestoreTaskFailed(this.viewModel, (Throwable) obj);
                return;
            // Variant 2 and every value not matched elsewhere, such as 4 or -1, report an update
            // failure; the case 3 label below still takes variant 3, since label order in a switch
            // does not affect matching.
            case 2:
            default:
                ArchiveTasksViewModel.onUpdateTasksFailed(this.viewModel, (Throwable) obj);
                return;
            case 3:
                ArchiveTasksViewModel.onUpdateTasksReceived(this.viewModel, (TaskSections) obj);
                return;
        }
    }
}
