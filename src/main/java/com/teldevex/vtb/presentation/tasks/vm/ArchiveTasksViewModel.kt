/*
 * Shows archived tasks and lets the user restore them. updateTasks fetches the ARCHIVED filter,
 * saves the result through the repository and stores the saved sections in a private subject.
 * archiveTasksUiModel exposes that subject after mapping each emission through TaskUiMapper. A
 * restore asks the repository whether the task is done and removes it from the local list on a
 * true answer.
 */
package com.teldevex.vtb.presentation.tasks.vm

import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import logging.Logger2
import mapper.TaskUiMapper
import app.di5.inject
import io.reactivex.subjects.BehaviorSubject
import app.repository.TaskRepository
import task.Task
import task.Tasks as TaskSections

class ArchiveTasksViewModel : TasksViewModel() {

    private val repository: TaskRepository by inject()

    private val taskUiMapper = TaskUiMapper()

    /**
     * getTask reads this subject's latest value, so it finds nothing before the first load.
     */
    private val archiveTasks = BehaviorSubject.create<List<Task>>()

    val archiveTasksUiModel = archiveTasks
        .map(::buildArchiveUiModels)

    fun updateTasks() {
        unsubscribeOnCleared(
            repository.fetchTasks(TaskFilter.ARCHIVED)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                    ::handleUpdatedTasks,
                    ::updateTasksFailure
                )
        )
    }

    override fun restoreTask(taskId: String) {
        getTask(taskId)?.let {
            unsubscribeOnCleared(
                repository.isTaskDone(taskId)
                    .ioToMainSingle()
                    .subscribe(
                        { success -> restoreTaskSuccess(taskId, success) },
                        ::restoreTaskFailure
                    )
            )
        } ?: showErrorDialog(Throwable())
    }

    /**
     * This is left empty, so archive requests have no effect on this list.
     */
    override fun archiveTask(taskId: String, shouldUserCheckTasks: Boolean) {}

    override fun getTask(taskId: String): Task? =
        archiveTasks.value?.find { it.taskId == taskId }

    private fun buildArchiveUiModels(it: List<Task>) =
        taskUiMapper.mapArchiveTasksToUi(it)

    private fun handleUpdatedTasks(sections: TaskSections) {
        // The saved result is stored, not the fetched sections. A failed save shows the same error
        // dialog as a failed fetch.
        repository.saveTask(sections)
            .subscribe(
                { saved -> storeArchiveTasks(saved) },
                ::updateTasksFailure
            )
            .unsubscribeOnCleared()
    }

    private fun storeArchiveTasks(sections: TaskSections) {
        archiveTasks.onNext(sections.taskList)
    }

    private fun updateTasksFailure(error: Throwable) {
        Logger2.log("error updateTasks $error")
        showErrorDialog(error)
    }

    private fun restoreTaskSuccess(taskId: String, success: Boolean) {
        // A false answer keeps the task in the list and shows a fixed error message.
        if (success) {
            archiveTasks.onNext(archiveTasks.value?.filterNot { it.taskId == taskId } ?: emptyList())
        } else {
            showErrorString("Не удалось восстановить задачу")
        }
    }

    private fun restoreTaskFailure(error: Throwable) {
        Logger2.log("error archiveTask $error")
        showErrorDialog(error)
    }
}
