/*
 * Shared logic for task-list screens: subclasses supply task lookup, archiving and restoring, and
 * this class turns list actions into navigation or view events. A clicked id passes through a
 * debounced subject onto the main thread and into openTask. openTask either opens a pending
 * payment's status screen or branches on the task type: it starts a payment fetch, forwards a
 * router screen, or emits on one of the subjects the view observes. Delete and restore go straight
 * to the subclass, and replaceTask rewrites one entry of a caller-held task list with a new
 * status.
 */
package com.teldevex.vtb.presentation.tasks.vm

import app.repository.FlagRepository
import app.repository.UserRepository
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.domain.enumerations.task.TaskType
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import app.core.ioToMain
import java.util.concurrent.TimeUnit
import logging.Logger
import app.di5.inject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import task.Task

abstract class TasksViewModel : BaseViewModel() {

    /**
     * Carries clicked task ids; only ids that survive the 300 ms debounce set up in init reach
     * openTask.
     */
    private val taskOpenSubject = PublishSubject.create<String>()
    private val reviewDialogSubject = BehaviorSubject.create<Boolean>()
    private val onboardingDialogSubject = PublishSubject.create<Boolean>()
    private val infoTaskClickSubject = PublishSubject.create<Task>()
    /**
     * This and the next subject are public so the view can subscribe; openTask pushes the task for
     * the matching type, and as PublishSubjects they drop anything emitted before the view
     * subscribes.
     */
    val yandexBusinessTaskClickSubject: PublishSubject<Task> = PublishSubject.create()
    val demoModeTaskClickSubject: PublishSubject<Task> = PublishSubject.create()

    /**
     * A null result makes openTask show an error dialog.
     */
    abstract fun getTask(id: String): Task?

    abstract fun archiveTask(id: String, deleteDialog: Boolean = true)

    abstract fun restoreTask(id: String)

    private val taxRepository: UserRepository by inject()

    private val feedbackRepository: FlagRepository by inject()

    init {
        // Debounce keeps only the last id within 300 ms, so tapping task A and then B quickly
        // opens only B; the subscription is disposed when the view model is cleared.
        unsubscribeOnCleared(
            taskOpenSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ openTask(it) }, { Logger.error(it) })
        )

        // Emitted once at construction; the relay keeps it for the screen that subscribes later.
        reviewDialogSubject.onNext(feedbackRepository.isEnabled())
    }

    /**
     * Emits a new list where each entry with task's id is rebuilt from task's own fields, with
     * status DELETED when deleteAction is true and ACTIVE otherwise; other entries are kept as
     * they are. If tasks holds no value yet, an empty list is emitted.
     */
    fun replaceTask(tasks: BehaviorSubject<List<Task>>, task: Task, deleteAction: Boolean) {
        tasks.onNext(tasks
            .value
            ?.map {
                if (it.taskId == task.taskId) {
                    Task(
                        task.taskId,
                        task.priority,
                        task.title,
                        task.shortDescription,
                        task.description,
                        when (deleteAction) {
                            true -> TaskStatus.DELETED
                            else -> TaskStatus.ACTIVE
                        },
                        task.creationDate,
                        task.taskType,
                        task.dueDate,
                        task.amount,
                        task.completionDate,
                        task.previewImage,
                        task.callToAction,
                        task.payment
                    )
                } else {
                    it
                }
            }
            ?: emptyList()
        )
    }

    /**
     * Only CLICK is debounced; DELETE uses the default deleteDialog of true, and any other action
     * is ignored.
     */
    fun handleTaskAction(id: String, action: TaskAction) {
        when (action) {
            TaskAction.CLICK -> taskOpenSubject.onNext(id)
            TaskAction.DELETE -> archiveTask(id)
            TaskAction.RESTORE -> restoreTask(id)
            else -> {
                //do nothing
            }
        }
    }

    fun getInfoTaskClickSubject(): PublishSubject<Task> = infoTaskClickSubject

    fun getOnboardingDialogSubject(): PublishSubject<Boolean> = onboardingDialogSubject

    fun getReviewDialogSubject(): BehaviorSubject<Boolean> = reviewDialogSubject

    /**
     * Loads profile details for the task id off the main thread, then forwards the transfer screen
     * on the main thread with the id as the analytic value; a failure shows an error dialog
     * instead.
     */
    private fun openPaymentTaskScreen(taskId: String, paymentType: PaymentType) {
        unsubscribeOnCleared(
            taxRepository.fetchProfileDetails(taskId)
                .ioToMain()
                .subscribe(
                    { tax ->
                        router.forward(
                            screens.transfer().transferTax(
                                tax = tax,
                                paymentType = paymentType,
                                analytic = taskId
                            )
                        )
                    },
                    { showErrorDialog(it) }
                )
        )
    }

    private fun openTask(taskId: String) {
        val updTask = getTask(taskId)
        updTask
            ?.payment
            ?.takeIf { it.status == PaymentStatus.CONFIRMATION }
            ?.let {
                //a payment awaiting confirmation opens its status screen
                router.forward(
                    screens.transfer().transferResult(
                        it.status!!,
                        actionType = it.paymentId!!,
                        paymentType = it.type!!,
                        bankType = it.bank!!
                    )
                )
                // Returning here skips the type dispatch below, so a payment awaiting confirmation
                // never opens its payment-type screen.
                return
            }

        // This is null when getTask found nothing, which lands in the null branch.
        when (updTask?.taskType) {
              TaskType.TAX -> openPaymentTaskScreen(
                taskId,
                PaymentType.TAX_PAY
            )
            TaskType.SALARY -> openPaymentTaskScreen(
                taskId,
                PaymentType.SALARY
            )
            TaskType.INFO -> {
                val task = updTask
                infoTaskClickSubject.onNext(task)
                Unit
            }
            TaskType.COMPANY -> {
                onboardingDialogSubject.onNext(true)
                Unit
            }
            TaskType.BANK -> {
                router.forward(screens.bank().openBank(0))
            }
            TaskType.YANDEX_BUSINESS -> {
                yandexBusinessTaskClickSubject.onNext(updTask)
                Unit
            }
            TaskType.DEMO -> {
                demoModeTaskClickSubject.onNext(updTask)
            }
            // No screen is named for this type.
            TaskType.VTB_START -> Unit
            null -> {
                // The dialog gets a bare Throwable with no message or cause.
                showErrorDialog(Throwable())
            }
        }
    }

    /**
     * The info sheet's button: opens the task's call-to-action address, if it has one.
     */
    fun onTaskActionClick(task: Task) {
        task.callToAction?.buttonUrl?.takeIf { it.isNotEmpty() }?.let { openBrowser(it) }
    }

    /**
     * onTaskActionClick also calls this; the url goes to the router as given.
     */
    fun openBrowser(url: String) {
        router.forward(screens.openUrl(url))
    }
}
