/*
 * Passes a value received in accept to one of two static TasksViewModel methods along with the
 * stored view model, the variant fixed at construction deciding which one.
 */
package presentation.tasks;

import com.teldevex.vtb.presentation.tasks.vm.TasksViewModel;

// variant 0 handles an error, any other value opens a task.
public final class TasksConsumer implements um.d {
    public final int variant;
    public final TasksViewModel viewModel;

    public TasksConsumer(TasksViewModel tasksViewModel, int variant) {
        this.variant = variant;
        this.viewModel = tasksViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                TasksViewModel.onPaymentTaskScreenError(this.viewModel, (Throwable) obj);
                return;
            default:
                // Any non-zero variant expects the value to be a String subject.
                TasksViewModel.openTaskFromSubject(this.viewModel, (String) obj);
                return;
        }
    }
}
