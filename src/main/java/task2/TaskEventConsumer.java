/*
 * Records an analytics event for the task id captured at construction and ignores the emitted
 * value: kind 0 tracks restore_task, and any other kind tracks move_task_to_archive through the
 * repository's tracker.
 */
package task2;

import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent;

/**
 * Reports a restored ({@code kind == 0}) or archived task to analytics.
 */
public final class TaskEventConsumer implements io.reactivex.functions.Consumer {

	public final int kind;
	public final TaskRepositoryImpl owner;
	public final String taskId;

	public TaskEventConsumer(TaskRepositoryImpl owner, String taskId, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.taskId = taskId;
	}

	@Override
	public final void accept(Object value) {
		switch (kind) {
			case 0:
				owner.analytics.track(AnalyticsEvent.restore_task, taskId);
				break;
			default:
				owner.analytics.track(AnalyticsEvent.move_task_to_archive, taskId);
				break;
		}
	}
}
