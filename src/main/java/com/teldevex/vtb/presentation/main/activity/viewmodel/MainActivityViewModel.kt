/*
 * Loads the active tasks, saves them through the task repository and publishes which main screen
 * to show as a BehaviorSubject value for the activity. initStartScreen fetches and saves the
 * tasks, and handleTasks turns the sections into the screen state. initChat sends the user's
 * identity to the event logger and clears the flag repository cache.
 */
package com.teldevex.vtb.presentation.main.activity.viewmodel

import app.repository.FlagRepository
import app.repository.TaskRepository
import callbacks.AppStorage
import callbacks.ScreenEventLogger
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.task.TaskFilter
import com.teldevex.vtb.domain.enumerations.task.TaskType
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.BehaviorSubject
import logging.Logger2
import app.di5.inject
import task.Tasks as TaskSections

class MainActivityViewModel : BaseViewModel() {
    private val preferences by inject<AppStorage>()
    private val taskRepository by inject<TaskRepository>()
    private val chat by inject<ScreenEventLogger>()
    private val feedbackRepository by inject<FlagRepository>()

    /**
     * Value layout: ((screen name, no COMPANY task in the list), (company info is stored, task
     * sections)); a BehaviorSubject hands its latest value to a new subscriber.
     */
    val mainScreenState = BehaviorSubject.create<Pair<Pair<String, Boolean>, Pair<Boolean, Any>>>()

    private fun handleTasks(screen: String?, sections: TaskSections) {
        val taxCount = sections.taskList.filter { it.taskType == TaskType.TAX }.size
        val companyNone = sections.taskList.find { it.taskType == TaskType.COMPANY } == null
        val companyExist = preferences.companyInfo != null
        // A given screen always wins; otherwise two TAX tasks give "ActiveTasksMainFragment" and
        // zero TAX tasks give "BankFragment".
        if (taxCount > 0) {
            mainScreenState.onNext(
                Pair(screen ?: "ActiveTasksMainFragment", companyNone) to Pair(companyExist, sections)
            )
        } else {
            mainScreenState.onNext(
                Pair(screen ?: "BankFragment", companyNone) to Pair(companyExist, sections)
            )
        }
    }

    fun initChat() {
        val userId = preferences.userProfile?.id
        // The company INN is preferred, then the profile name, then an empty string.
        val userName = preferences.companyInfo?.inn ?: preferences.userProfile?.name ?: ""
        // An empty or missing company id is sent as "0".
        // Company keeps no other id than its amo (CRM) id.
        val companyId = preferences.companyInfo?.companyAmoId?.takeUnless { it.isEmpty() } ?: "0"

        // Without a profile id no event is sent, but the cache is still cleared.
        if (userId != null) {
            chat.logEvent(userId.toString(), userName, companyId)
        }
        feedbackRepository.clearCache()
    }

    fun initStartScreen(screen: String? = null) {
        taskRepository.fetchTasks(TaskFilter.ACTIVE)
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .subscribe({ sections ->
                // An empty list is shown at once, every later update comes from the repository
                if (sections.taskList.isEmpty()) {
                    handleTasks(screen, sections)
                }
                // The saved result emits state again, so an empty list reaches handleTasks twice.
                taskRepository.saveTask(sections)
                    .subscribe({ handleTasks(screen, it) }, { Logger2.e(it) })
                    .unsubscribeOnCleared()
            }, { Logger2.e(it) })
            .unsubscribeOnCleared()
    }
}
