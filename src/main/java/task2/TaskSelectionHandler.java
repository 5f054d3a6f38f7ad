/*
 * Serves the task repository's RxJava chains in two roles. accept ignores kind and reports each
 * received task list twice: first as (id, status) pairs under selected_task, then as the ids of
 * ACTIVE tasks under active_tasks. apply, for every kind, maps a Throwable through the
 * repository's exception mapper and returns a failed Single that carries the mapped exception.
 */
package task2;

import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent;
import com.teldevex.vtb.domain.enumerations.task.TaskStatus;

import java.util.ArrayList;

import callbacks.AnalyticsTracker;
import kotlin.collections.CollectionsKt;
import app.task.dto.TaskDto;
import app.task.dto.TaskListResponse;

/**
 * As a consumer, reports the received tasks and the ids of the active ones to analytics;
 * as a function, turns an error into an error result through the exception mapper.
 */
public final class TaskSelectionHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

	public final int kind;
	public final TaskRepositoryImpl owner;

	public TaskSelectionHandler(TaskRepositoryImpl owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void accept(Object value) {
		TaskRepositoryImpl owner = this.owner;
		TaskListResponse response = (TaskListResponse)value;
		Iterable taskList = response.getTaskList();
		// collectionSizeOrDefault presizes the list to the source's size when the source is a
		// Collection, and to 10 otherwise.
		ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskList, 10));
		for (Object element : taskList) {
			TaskDto task = (TaskDto)element;
			String taskId = task.getId();
			TaskStatus status = task.getTaskStatus();
			kotlin.Pair pair = new kotlin.Pair(taskId, status);
			list.add(pair);
		}
		owner.analytics.track(AnalyticsEvent.selected_task, list);
		AnalyticsTracker tracker = owner.analytics;
		AnalyticsEvent active_tasks = AnalyticsEvent.active_tasks;
		ArrayList list1 = new ArrayList();
		for (Object element : list) {
			Object item = element;
			kotlin.Pair pair = (kotlin.Pair)item;
			// The filter reuses the pairs built above, so tasks [a ACTIVE, b with another status,
			// c ACTIVE] yield [a, c] for active_tasks, and an empty list reports empty lists for
			// both events.
			if ((TaskStatus)(TaskStatus)pair.getSecond() == TaskStatus.ACTIVE) {
				list1.add(item);
			} else {
				continue;
			}
		}
		ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
		for (Object next : list1) {
			kotlin.Pair pair = (kotlin.Pair)next;
			list2.add((String)pair.getFirst());
		}
		tracker.track(active_tasks, list2);
	}

	@Override
	public Object apply(Object value) {
		switch (kind) {
			case 1:
				TaskRepositoryImpl owner = this.owner;
				Throwable throwable = (Throwable)value;
				// The mapped exception replaces the original one, so downstream subscribers see
				// only what the mapper returns.
				Throwable exception = owner.exceptionMapper.map(throwable);
				return io.reactivex.Single.error(exception);
			case 2:
				owner = this.owner;
				throwable = (Throwable)value;
				exception = owner.exceptionMapper.map(throwable);
				return io.reactivex.Single.error(exception);
			default:
				owner = this.owner;
				throwable = (Throwable)value;
				exception = owner.exceptionMapper.map(throwable);
				return io.reactivex.Single.error(exception);
		}
	}
}
