/*
 * Holds one bank operation row: its layout is inflated into the given parent, and its views are
 * reached through a binding created on first access.
 */
package bank.operations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.ViewHolderBankOperationsBinding
import extensions.inflate

class BankOperationViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_bank_operations, false)) {

    val binding by viewBinding(ViewHolderBankOperationsBinding::bind)
}
