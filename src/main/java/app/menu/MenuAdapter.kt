/*
 * Renders a flat list in which every row has the same holder kind, chosen once by the
 * constructor's type. onCreateViewHolder and onBindViewHolder branch on that same value, so the
 * elements of items must match it or the cast in onBindViewHolder throws. Each holder gets the
 * shared onClick callback.
 */
package app.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem
import com.teldevex.vtb.presentation.banks.requisitesShare.model.RequisitesMenuActionItem
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem
import extensions.inflate
import drararo.OldPaymentMethodViewHolder
import presentation.billing.payoptions.PaymentMethodViewHolder
import minovex.RequisitesMenuViewHolder
import app.settings.SettingsUiModel
import app.settings.SettingsViewHolder
import app.tax.model.TaxPaymentUiModel as TaxItem
import taxview.TaxViewHolder

/**
 * onClick takes Any?, so it can be handed to holders whose callbacks expect one concrete item
 * type.
 */
class MenuAdapter(
    items: List<Any>,
    private val onClick: (Any?) -> Unit,
    private val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The rows shown; a caller that refills them then tells the adapter so.
    val items: MutableList<Any> = ArrayList(items)

    /**
     * Starts with an empty list and the taxes type; the caller fills [items].
     */
    constructor(onClick: (Any?) -> Unit) : this(ArrayList(), onClick, TYPE_TAXES)

    /**
     * viewType is not read; getItemViewType is not overridden, so every row is created the same
     * way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            // A (Any?) -> Unit fits the holder's (BankMenuActionItem) -> Unit parameter because
            // function types accept a wider parameter type.
            TYPE_BANK -> BankMenuViewHolder(parent, onClick)
            TYPE_REQUISITES -> RequisitesMenuViewHolder(parent.inflate(R.layout.view_holder_requisites_menu, false), onClick)
            TYPE_PAYMENT -> PaymentMethodViewHolder(parent.inflate(R.layout.view_holder_account_pay_option, false), onClick)
            TYPE_SETTINGS -> SettingsViewHolder(parent, onClick)
            OLD_TYPE_PAYMENT -> OldPaymentMethodViewHolder(parent.inflate(R.layout.old_view_holder_account_pay_option, false), onClick)
            else -> TaxViewHolder(parent, onClick)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * For example, with TYPE_PAYMENT each element must be a PaymentMethodMenuItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_BANK -> (holder as BankMenuViewHolder).bind(items[position] as BankMenuActionItem)
            TYPE_REQUISITES -> (holder as RequisitesMenuViewHolder).bind(items[position] as RequisitesMenuActionItem)
            TYPE_PAYMENT -> (holder as PaymentMethodViewHolder).bind(items[position] as PaymentMethodMenuItem)
            TYPE_SETTINGS -> (holder as SettingsViewHolder).bind(items[position] as SettingsUiModel)
            OLD_TYPE_PAYMENT -> (holder as OldPaymentMethodViewHolder).bind(items[position] as OldPaymentMethodMenuItem)
            else -> (holder as TaxViewHolder).bind(items[position] as TaxItem)
        }
    }


    companion object {
        // Values of [type]: which kind of holder this adapter creates and binds.
        const val TYPE_BANK = 0
        const val TYPE_REQUISITES = 1
        const val TYPE_PAYMENT = 2
        const val TYPE_SETTINGS = 3
        const val OLD_TYPE_PAYMENT = 4
        /**
         * It is not matched explicitly; it reaches the else branches, as does any value outside 0
         * to 4.
         */
        const val TYPE_TAXES = 5

    }
}
