/*
 * Exposes the row's view binding, taken from the holder's view, so PaymentAdapter2 can set title
 * and value.
 */
package payment3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.banks.databinding.ViewHolderRequisitesRowBinding

class RequisitesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding by viewBinding(ViewHolderRequisitesRowBinding::bind)
}
