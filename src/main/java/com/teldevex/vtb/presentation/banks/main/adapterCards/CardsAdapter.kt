/*
 * Adapts a list of bank card models to RecyclerView and always appends one "add bank" card after
 * them. getItemViewType chooses an enum ordinal from the position and the model's class.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * at that position for the holder. Every holder shares one CompositeDisposable, which is disposed
 * when the adapter is detached.
 */
package com.teldevex.vtb.presentation.banks.main.adapterCards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bankcard.BankCardAccountUiModel
import app.bankcard.BankCardDisconnectedUiModel
import app.bankcard.BankCardUiModel
import com.teldevex.vtb.R
import bank.ui.pager.BankAddCardViewHolder
import bank.ui.pager.BankCardActiveViewHolder
import bank.ui.pager.BankStatusViewHolder
import app.ui.callbacks.DialogUtils
import io.reactivex.disposables.CompositeDisposable

class CardsAdapter(
        private val onAddClick: Function0<Unit>,
        private val onBankClick: Function1<String, Unit>,
        private val onUpdateSessionClick: Function0<Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers edit this list directly. The adapter does not notify itself, so the caller must call
     * the notify methods after each change.
     */
    val items: MutableList<BankCardUiModel> = mutableListOf()
    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards at once, so holders
     * created after a detach start with their subscriptions already disposed.
     */
    private val disposables = CompositeDisposable()

    init {
        setHasStableIds(true)
    }

    /**
     * The extra slot is the add card, so an empty list still shows exactly one item.
     */
    override fun getItemCount() = items.size + 1

    // The last position is always the "add bank" card.
    override fun getItemViewType(position: Int): Int =
            if (position == itemCount - 1) {
                ViewTypes.ADD.ordinal
            } else {
                // With two items, positions 0 and 1 are typed by their model class, and position
                // 2, equal to itemCount - 1, is ADD.
                when (items[position]) {
                    is BankCardAccountUiModel -> ViewTypes.BANK_ACTIVE.ordinal
                    is BankCardDisconnectedUiModel -> ViewTypes.BANK_STATUS.ordinal
                    else -> ViewTypes.BANK_STATUS.ordinal
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View types are enum ordinals, so indexing values() recovers the constant that
        // getItemViewType produced.
        val viewType = ViewTypes.values()[holder.itemViewType]
        when (viewType) {
            ViewTypes.ADD -> (holder as BankAddCardViewHolder).bindData()
            ViewTypes.BANK_STATUS -> (holder as BankStatusViewHolder).bindData(
                    data = items[position] as BankCardDisconnectedUiModel,
                    onBankClick = onBankClick
            )
            ViewTypes.BANK_ACTIVE -> (holder as BankCardActiveViewHolder).bindData(
                    data = items[position] as BankCardAccountUiModel,
                    onBankClick = onBankClick,
                    onUpdateSessionClick = onUpdateSessionClick
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (ViewTypes.values()[viewType]) {
                ViewTypes.ADD -> BankAddCardViewHolder(
                        DialogUtils.inflate(parent, R.layout._pager_card_bank_add_new, false),
                        disposables,
                        onAddClick
                )
                ViewTypes.BANK_ACTIVE -> BankCardActiveViewHolder(
                        DialogUtils.inflate(parent, R.layout.pager_card_bank_active, false),
                        disposables
                )
                ViewTypes.BANK_STATUS -> BankStatusViewHolder(
                        DialogUtils.inflate(parent, R.layout.pager_card_bank_status, false),
                        disposables
                )
            }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposables.dispose()
    }

    /**
     * Ids are the positions themselves, so a stable id tracks a slot rather than a bank. The add
     * card always gets id items.size.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    /**
     * The ordinals of these constants are the RecyclerView view type values.
     */
    enum class ViewTypes {
        ADD,
        BANK_ACTIVE,
        BANK_STATUS
    }
}
