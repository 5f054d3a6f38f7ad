package bank.ui.pager

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bankcard.BankCardAccountUiModel
import app.bankcard.BankCardDisconnectedUiModel
import app.core.debouncedClicks
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum
import io.reactivex.disposables.CompositeDisposable

/** The bank's name as a card shows it: the name it was given, else its look's title. */
private fun bankTitle(lookName: String, otherBankName: String?) =
    otherBankName ?: BankCardUiEnum.values().firstOrNull { it.name == lookName }?.title.orEmpty()

/** The trailing "add bank" card; a tap runs [onAddClick] (ClickDispatcher's case 21). */
class BankAddCardViewHolder(view: View, private val disposables: CompositeDisposable, @JvmField val onAddClick: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    fun bindData() {
        // Each bind adds a subscription that lives until the shared CompositeDisposable is
        // cleared.
        disposables.add(itemView.debouncedClicks().subscribe { onAddClick.invoke() })
    }
}

/**
 * A connected account: the bank's logo and name, the balance, the account's title and number on
 * the bank's colour. A tap opens the bank's menu (ClickDispatcher's case 2); the refresh icon,
 * shown when the bank offers a session update, toggles the session message.
 */
class BankCardActiveViewHolder(view: View, private val disposables: CompositeDisposable) : RecyclerView.ViewHolder(view) {
    private val binding = PagerCardBankActiveBinding.bind(view)

    fun bindData(data: BankCardAccountUiModel, onBankClick: (String) -> Unit, onUpdateSessionClick: () -> Unit) {
        // Dark-tinted backgrounds get the primary text colour; the others get the inverse accent
        // colour.
        val textColor = ContextCompat.getColor(itemView.context, if (data.isDarkTint) R.color.textColorPrimary else R.color.colorAccentInverse)
        with(binding) {
            bankCardRoot.setBackgroundResource(data.backgroundColorRes)
            bankCardLogo.setImageResource(data.bankLogoRes)
            // An unknown look name gives an empty title instead of throwing, unlike
            // BankCardUiEnum.valueOf.
            bankCardBankName.text = bankTitle(data.bankName, data.otherBankName)
            bankCardAmount.text = data.amount
            bankCardTitle.text = data.title
            bankCardAccountNumber.text = data.accountNumber
            listOf(bankCardBankName, bankCardAmount, bankCardTitle, bankCardAccountNumber).forEach { it.setTextColor(textColor) }
            // GONE rather than INVISIBLE, so the icon takes no room when the bank offers no
            // session update.
            bankCardUpdateSession.visibility = if (data.showRefreshButton) View.VISIBLE else View.GONE
            // Subscribed even while hidden; a gone view receives no taps.
            disposables.add(bankCardUpdateSession.debouncedClicks().subscribe { onUpdateSessionClick() })
        }
        // A tap anywhere on the card reports the bank's id, not the account's.
        disposables.add(itemView.debouncedClicks().subscribe { onBankClick(data.bankId) })
    }
}

/** A bank that is not connected: its status icon and message; a tap opens its menu (ClickDispatcher's case 3). */
class BankStatusViewHolder(view: View, private val disposables: CompositeDisposable) : RecyclerView.ViewHolder(view) {
    private val binding = PagerCardBankStatusBinding.bind(view)

    fun bindData(data: BankCardDisconnectedUiModel, onBankClick: (String) -> Unit) {
        with(binding) {
            bankCardLogo.setImageResource(data.bankLogoRes)
            // Same title rule as the active card, so both kinds name a bank alike.
            bankCardBankName.text = bankTitle(data.bankName, data.otherBankName)
            bankCardStatusIcon.setImageResource(data.statusIcon)
            bankCardStatusMessage.text = data.statusMessage
        }
        disposables.add(itemView.debouncedClicks().subscribe { onBankClick(data.bankId) })
    }
}
