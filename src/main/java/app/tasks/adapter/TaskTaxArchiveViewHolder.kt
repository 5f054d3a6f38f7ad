/*
 * Shows an archived tax task row with its payment state, and the row can be swiped and restored.
 * bind first clears swipe progress and hides the loader and archive image, then fills title,
 * amount string and due date, wires a row tap to CLICK and the second chip to RESTORE, and finally
 * derives status text, status icon, text colour and bank logo from the task's payment. A task with
 * no payment shows neither a status line nor a bank logo.
 */
package app.tasks.adapter

import android.view.ViewGroup
import app.payment.mapping.PaymentStatusTextMapper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskTaxArchiveBinding
import com.teldevex.vtb.presentation.tasks.model.TaskAction
import app.tasks.model.TaskUiModel
import extensions.gone
import extensions.inflate
import extensions.visible
import dateformatting.DateFormatter
import swipe.SwipeableViewHolder

class TaskTaxArchiveViewHolder(
    parent: ViewGroup,
    private var onClick: (String, TaskAction) -> Unit
) : TaskViewHolder<TaskUiModel>(parent.inflate(R.layout.view_holder_task_tax_archive, false)),
    SwipeableViewHolder {

    private val binding: ViewHolderTaskTaxArchiveBinding by viewBinding(ViewHolderTaskTaxArchiveBinding::bind)
    private val dateFormatter = DateFormatter()

    override fun resetSwipe() {
        binding.taskTaxActiveStateView.root.transitionToStart()
    }

    override fun closeSwipe() {
        binding.taskTaxActiveStateView.root.progress = 0f
    }

    override fun bind(data: TaskUiModel) {
        // Reset comes first because a recycled holder keeps the earlier row's swipe position.
        binding.taskTaxActiveStateView.root.setProgress(0f)
        binding.taskTaxLoaderView.gone()
        binding.taskTaxActiveStateView.imageArchive.gone()
        binding.taskTaxActiveStateView.nameText.text = data.title
        // Here the description line carries the amount string and the amount field carries the
        // formatted due date, or empty text when no date is set.
        binding.taskTaxActiveStateView.descriptionText.text = data.amountString
        binding.taskTaxActiveStateView.salaryAmountText.text = data.dueDate?.let {
            dateFormatter.format(it)
        } ?: ""

        binding.taskTaxActiveStateView.chipTwo.text =
            itemView.context.getString(R.string.task_restore_button_title)
        binding.taskTaxActiveStateView.chipTwo.setOnClickListener {
            onClick.invoke(
                data.id,
                TaskAction.RESTORE
            )
        }
        binding.taskTaxActiveStateView.rootLayout.setOnClickListener { onClick(data.id, TaskAction.CLICK) }

        // The status title is null when there is no payment or no status; a new mapper is made on
        // each bind.
        val title = data.payment?.status?.let { PaymentStatusTextMapper().convert(it) }
        val status = data.payment?.status
        // Pending statuses map to a clock, COMPLETE to a done mark, failures to an error icon and
        // CANCELLED to its own icon; any other status, or null, gives no icon.
        val icon = when (status) {
            PaymentStatus.CHECKING_IN_BANK,
            PaymentStatus.CONFIRMATION,
            PaymentStatus.DRAFT,
            PaymentStatus.PROCESSING,
            PaymentStatus.BANK_WAITING,
            PaymentStatus.DRAFT_V3,
            PaymentStatus.CREATED -> R.drawable.ic_clock_16
            PaymentStatus.COMPLETE -> R.drawable.ic_done_16
            PaymentStatus.SMS_INCORRECT,
            PaymentStatus.NEED_CODE_WORD,
            PaymentStatus.NEED_CODE_WORD_LOWERCASE,
            PaymentStatus.ERROR_TIMEOUT,
            PaymentStatus.ERROR,
            PaymentStatus.NOT_ENOUGH_MONEY,
            PaymentStatus.CODE_LIFETIME_EXPIRED,
            PaymentStatus.ERROR_IN_BANK -> R.drawable.ic_chat_message_error_16
            PaymentStatus.CANCELLED -> R.drawable.ic_cancelled_16
            else -> null
        }

        val isPaymentComplete = data.payment?.status == PaymentStatus.COMPLETE
        // Only COMPLETE gets the success colour; every other case, including no payment, uses the
        // error colour, so a PROCESSING payment shows its clock icon in error colour.
        val textColor = when (isPaymentComplete) {
            true -> itemView.context.getColor(R.color.textColorSuccess)
            false -> itemView.context.getColor(R.color.colorError)
        }
        // No bank means no logo, while a bank outside the listed ones gets the generic logo.
        val bankIcon = when (data.payment?.bank) {
            BankType.VTB -> R.drawable.logo_bank_vtb_round_32
            BankType.TINKOFF -> R.drawable.logo_bank_tinkoff_round_32
            BankType.ALPHA -> R.drawable.logo_bank_alpha_round_32
            BankType.OPEN -> R.drawable.logo_bank_open_round_32
            BankType.SBER -> R.drawable.logo_bank_sberbank_round_32
            BankType.TOCHKA -> R.drawable.logo_bank_tochka_round_32
            BankType.MODUL -> R.drawable.logo_bank_modul_round_32
            null -> null
            else -> R.drawable.logo_bank_other_round_32
        }
        // The status line starts hidden and turns visible only with an icon, so a status without
        // an icon gets its text set but stays hidden.
        with(binding.taskTaxActiveStateView.paymentStatusTextView) {
            gone()
            text = title
            icon?.let {
                visible()
                setCompoundDrawablesWithIntrinsicBounds(
                    it,
                    0,
                    0,
                    0
                )
                // Padding between icon and text comes from dp(8).
                compoundDrawablePadding = app.ui.callbacks.dp(8)
            }
            setTextColor(textColor)
        }
        // Hidden first so a recycled row drops an old logo when this task has no bank.
        with(binding.taskTaxActiveStateView.bankLogoImage) {
            gone()
            bankIcon?.let {
                visible()
                setImageResource(it)
            }
        }
    }
}
