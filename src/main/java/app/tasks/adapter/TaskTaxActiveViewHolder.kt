/*
 * Renders a tax-payment task row as either an active card with title, amount string, due date,
 * payment status line and bank logo, or, for a DELETED task, a removed panel driven by the shared
 * taskStates subject. The payment status selects the status text, its colour and a leading icon,
 * and the payment's bank selects the logo. Taps reach onClick as the task id plus a TaskAction.
 * The swipe methods return the active card to its start position.
 */
package app.tasks.adapter

import android.view.ViewGroup
import io.reactivex.subjects.BehaviorSubject
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.callbacks.dp
import app.payment.mapping.PaymentStatusTextMapper
import app.tasks.model.TaskUiModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.task.TaskStatus
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskTaxActiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import extensions.inflate
import dateformatting.DateFormatter
import swipe.SwipeableViewHolder

class TaskTaxActiveViewHolder(
    group: ViewGroup,
    private val onClick: (String, TaskAction) -> Unit,
    private val taskStates: BehaviorSubject<HashMap<String, Pair<Int, Int>>>
) : TaskViewHolder<TaskUiModel>(
    group.inflate(R.layout.view_holder_task_tax_active, false)
), SwipeableViewHolder {

    private val binding by viewBinding(ViewHolderTaskTaxActiveBinding::bind)
    private val dateFormatter = DateFormatter()

    override fun bind(data: TaskUiModel) {
        val removed = data.taskStatus == TaskStatus.DELETED
        with (binding) {
            taskTaxActiveStateView.root.isGone = removed
            taskTaxRemovedStateView.root.isVisible = removed
            taskTaxLoaderView.isGone = true
            if (removed) {
                showRemovedState(data.id, taskStates, taskTaxRemovedStateView.progressBar, taskTaxRemovedStateView.tvCounter)
                with (taskTaxRemovedStateView.restoreButton) { setOnClickListener { onClick(data.id, TaskAction.RESTORE) } }
                // These lambdas only return null, so they act as no-op listeners. They stop a
                // recycled holder from sending CLICK or DELETE for a removed task.
                with (taskTaxActiveStateView.taskTaxClickView) { setOnClickListener { null } }
                with (taskTaxActiveStateView.deleteView) { setOnClickListener { null } }
            } else {
                with (taskTaxActiveStateView.root) { setProgress(0f) }
                taskTaxActiveStateView.taskTaxTitle.text = data.title
                taskTaxActiveStateView.taskTaxAmountView.text = data.amountString
                taskTaxActiveStateView.paymentStatusTextView.apply {
                    val status = data.payment?.status
                    // With no payment or no status, the text becomes null and the icon below is
                    // null too, so the whole status line ends up hidden.
                    text = status?.let { PaymentStatusTextMapper().convert(it) }
                    // Only COMPLETE uses the success colour. Every other status, and a missing
                    // one, uses the error colour.
                    if (status == PaymentStatus.COMPLETE) {
                        setTextColor(itemView.context.getColor(R.color.textColorSuccess))
                    } else {
                        setTextColor(itemView.context.getColor(R.color.colorError))
                    }
                    // This when has no else branch, so as an expression it must cover every
                    // PaymentStatus value. A status newly added to the enum will not compile until
                    // it is placed in one of these groups.
                    val iconResId = status?.let {
                        when (it) {
                            PaymentStatus.PROCESSING,
                            PaymentStatus.CREATED,
                            PaymentStatus.CHECKING_IN_BANK,
                            PaymentStatus.CONFIRMATION,
                            PaymentStatus.BANK_WAITING,
                            PaymentStatus.DRAFT_V3,
                            PaymentStatus.DRAFT -> R.drawable.ic_clock_16

                            PaymentStatus.COMPLETE -> R.drawable.ic_done_16

                            PaymentStatus.SMS_INCORRECT,
                            PaymentStatus.CODE_LIFETIME_EXPIRED,
                            PaymentStatus.NOT_ENOUGH_MONEY,
                            PaymentStatus.ERROR_IN_BANK,
                            PaymentStatus.ERROR_TIMEOUT,
                            PaymentStatus.NEED_CODE_WORD_LOWERCASE,
                            PaymentStatus.NEED_CODE_WORD,
                            PaymentStatus.ERROR -> R.drawable.ic_chat_message_error_16

                            PaymentStatus.CANCELLED -> R.drawable.ic_cancelled_16
                        }
                    }
                    // Bank types not listed here fall to else and get the generic logo. Only a
                    // missing payment or bank leaves this null.
                    val bankIconResId = data.payment?.bank?.let {
                        when (it) {
                            BankType.MODUL -> R.drawable.logo_bank_modul_round_32
                            BankType.TOCHKA -> R.drawable.logo_bank_tochka_round_32
                            BankType.SBER -> R.drawable.logo_bank_sberbank_round_32
                            BankType.OPEN -> R.drawable.logo_bank_open_round_32
                            BankType.ALPHA -> R.drawable.logo_bank_alpha_round_32
                            BankType.TINKOFF -> R.drawable.logo_bank_tinkoff_round_32
                            BankType.VTB -> R.drawable.logo_bank_vtb_round_32
                            else -> R.drawable.logo_bank_other_round_32
                        }
                    }
                    // Both views are hidden first and re-shown only when an icon was found, so a
                    // recycled holder never keeps the previous task's status line or logo. For
                    // example, status COMPLETE with bank SBER shows the done icon with dp(8)
                    // padding in the success colour, next to the SBER logo.
                    isVisible = false
                    taskTaxActiveStateView.bankLogoImage.isVisible = false
                    if (iconResId != null) {
                        isVisible = true
                        setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
                        setCompoundDrawablePadding(dp(8))
                    }
                    if (bankIconResId != null) {
                        taskTaxActiveStateView.bankLogoImage.isVisible = true
                        taskTaxActiveStateView.bankLogoImage.setImageResource(bankIconResId)
                    }
                }
                // A missing due date clears the label to an empty string but leaves it visible,
                // unlike the salary row, which hides it.
                taskTaxActiveStateView.taskTaxDueDateLabel.text = data.dueDate?.let { dateFormatter.format(it) } ?: ""
                // The restore button gets a no-op listener so that a listener left from an earlier
                // removed binding cannot restore this active task.
                taskTaxRemovedStateView.restoreButton.setOnClickListener { null }
                taskTaxActiveStateView.taskTaxClickView.setOnClickListener { onClick(data.id, TaskAction.CLICK) }
                taskTaxActiveStateView.deleteView.setOnClickListener { onClick(data.id, TaskAction.DELETE) }
            }
        }
    }

    override fun resetSwipe() {
        binding.taskTaxActiveStateView.root.transitionToStart()
    }

    override fun closeSwipe() {
        binding.taskTaxActiveStateView.root.progress = 0f
    }
}
