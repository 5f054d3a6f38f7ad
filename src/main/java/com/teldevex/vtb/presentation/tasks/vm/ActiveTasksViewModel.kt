/*
 * Holds the active task list for display and handles restore and archive requests on its tasks.
 * The list comes either once from the preloaded constructor sections or from the repository's
 * ACTIVE fetch, which is saved before it is published on activeTasks. getTask and both actions
 * read the latest published value. After an archive, a three-second timer animates a per-task pair
 * in taskStates and may then drop the task.
 */
package com.teldevex.vtb.presentation.tasks.vm

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import logging.Logger2
import app.di5.inject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import app.repository.TaskRepository
import task.Task
import task.Tasks as TaskSections
import app.tax.domain.TaxFormState

/**
 * The first updateTasks call uses tasks and then sets it to null, so every later call fetches from
 * the repository.
 */
class ActiveTasksViewModel(private var tasks: TaskSections?) : TasksViewModel() {

    /**
     * Every view model it creates gets the same preloaded sections, and the cast does not check
     * modelClass.
     */
    class ActiveTasksFactory(private val tasks: TaskSections?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ActiveTasksViewModel(tasks) as T

    }

    private val repository: TaskRepository by inject()
    private val companyInfoProvider: TaxFormState by inject()

    /**
     * getTask returns null until this subject has emitted, so before the first load both actions
     * end in an error dialog.
     */
    val activeTasks = BehaviorSubject.create<List<Task>>()
    val skeletonVisibilityState: Subject<Boolean> = BehaviorSubject.create()
    /**
     * Maps a task id to a pair: the first value starts at 100 and falls by 4 on each timer tick,
     * and the second starts at 3 and falls at set thresholds. The same HashMap instance is mutated
     * and emitted again.
     */
    val taskStates = BehaviorSubject.create<HashMap<String, Pair<Int, Int>>>()

    fun updateTasks() {
        if (tasks == null) {
            unsubscribeOnCleared(
                repository.fetchTasks(TaskFilter.ACTIVE)
                    .ioToMainSingle()
                    .withLoadingSingle(loaderViewState)
                    .subscribe(
                        { tasks -> tasksLoaded(tasks) },
                        { error -> updateTasksFailure(error) }
                    )
            )
        } else {
            skeletonVisibilityState.onNext(false)
            activeTasks.onNext(tasks!!.taskList)
            tasks = null
        }
    }

    override fun restoreTask(taskId: String) {
        // If the id is not in the current list, no repository call is made and an error dialog is
        // built from an empty Throwable.
        getTask(taskId)?.let { task ->
            unsubscribeOnCleared(
                repository.isTaskDone(taskId)
                    .ioToMainSingle()
                    .subscribe(
                        { isDone -> restoreTaskResult(task, isDone) },
                        { error -> restoreTaskFailure(error) }
                    )
            )
        } ?: showErrorDialog(Throwable())
    }

    override fun archiveTask(taskId: String, shouldUserCheckTasks: Boolean) {
        // The overdue answer goes unchanged into replaceTask. An id that is not in the list shows
        // error code 15 instead.
        getTask(taskId)?.let { task ->
            unsubscribeOnCleared(
                repository.isTaskOverdue(taskId)
                    .ioToMainSingle()
                    .subscribe(
                        { success -> archiveTaskResult(shouldUserCheckTasks, task, success) },
                        { error -> archiveTaskFailure(error) }
                    )
            )
        } ?: showErrorDialogFromCode(15)
    }

    override fun getTask(taskId: String): Task? =
        activeTasks.value?.find { it.taskId == taskId }

    fun getCompanyTitle() = companyInfoProvider.getTitle()

    private fun tasksLoaded(sections: TaskSections) {
        if (sections.taskList.isEmpty()) {
            skeletonVisibilityState.onNext(false)
            activeTasks.onNext(emptyList())
        }
        // A non-empty list keeps the skeleton visible until the save returns. An empty list is
        // shown at once and is then emitted again after saving.
        repository.saveTask(sections)
            .subscribe({ saved ->
                skeletonVisibilityState.onNext(false)
                activeTasks.onNext(saved.taskList)
            }, { error -> updateTasksFailure(error) })
            .unsubscribeOnCleared()
    }

    private fun updateTasksFailure(error: Throwable) {
        Logger2.log("error updateTasks $error")
        showErrorDialog(error)

    }

    private fun archiveTaskResult(shouldUserCheckTasks: Boolean,
                                  task: Task, success: Boolean) {
        Logger2.log("archiveTask success")
        // When shouldUserCheckTasks is false, the local list and timer are left untouched.
        if (shouldUserCheckTasks) {
            replaceTask(activeTasks, task, success)
            localRemoveTask(task)
        }
    }

    private fun archiveTaskFailure(error: Throwable) {
        Logger2.log("archiveTask throwable: $error")
        showErrorDialog(error)
    }

    private fun restoreTaskResult(
        task: Task,
        archiveDate: Boolean
    ) {
        // The done answer is inverted before it reaches replaceTask.
        replaceTask(activeTasks, task, !archiveDate)
    }


    private fun restoreTaskFailure(error: Throwable) {
        Logger2.log("error archiveTask $error")
        showErrorDialog(error)
    }


    // Counts the task's state down over three seconds, then drops it from the list if it was deleted.
    private fun localRemoveTask(task: Task) {
        // The timer ticks every 120 ms for 3000 ms, which gives roughly 25 ticks.
        val timer = object : CountDownTimer(3000, 120) {
            override fun onFinish() {
                val map = taskStates.value ?: HashMap()
                map.put(task.taskId, 100 to 3)
                taskStates.onNext(map)
                val current = getTask(task.taskId)
                // The task is filtered out only if its current copy in the list has status
                // DELETED.
                if (current != null && current.taskStatus == TaskStatus.DELETED) {
                    activeTasks.onNext(
                        activeTasks.value
                            ?.filterNot { it.taskId == task.taskId }
                            ?: emptyList()
                    )
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val map = taskStates.value ?: HashMap()
                // A task with no entry starts from 100 to 3.
                val initial = map[task.taskId] ?: 100 to 3
                val newValue = initial.first - 4
                map[task.taskId] = newValue to initial.second
                taskStates.onNext(map)
                // Starting from 100, the first value reaches 60 on the 10th tick and 32 on the
                // 17th. At those ticks the second value drops from 3 to 2 and then to 1, and the
                // map is emitted twice.
                if (newValue == 32 || newValue == 60) {
                    map[task.taskId] = newValue to initial.second - 1
                    taskStates.onNext(map)
                }

            }
        }
        timer.start()
    }
}
