/*
 * Row holder for the account list: passes the row layout and false to the inflate extension, and
 * exposes a view binding that the viewbindingdelegate library creates from the item view.
 */
package app.obtetec

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.ViewHolderObteTecVelnoNixBinding

internal class BankAccountMenuViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        parent.inflate(
            R.layout.view_holder_tariff_menu_bank_selector,
            false
        )
    ) {

    val binding by viewBinding(ViewHolderObteTecVelnoNixBinding::bind)
}
