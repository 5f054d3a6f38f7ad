/*
 * Holds one row of the requisites edit list: the row's layout is inflated from the parent, and
 * bind fills the input layout's hint from the field's title resource, sets the text and shows or
 * clears an error resource. Taps on the text view report the row's adapter position to onClick.
 */
package nordaro

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.ViewHolderRequisitesEditTextBinding
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData
import extensions.inflate

class EditFieldViewHolder(parent: ViewGroup, private val onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_requisites_edit_text, false)) {

    val binding: ViewHolderRequisitesEditTextBinding by viewBinding(ViewHolderRequisitesEditTextBinding::bind)

    fun bind(field: RequisitesEditFieldData, text: String?, errorId: Int?) {
        // The listener is reset on every bind and reads adapterPosition at tap time, so a recycled
        // holder reports its current row, or RecyclerView.NO_POSITION (-1) once removed.
        binding.nordaRoText.setOnClickListener { onClick(adapterPosition) }
        binding.requisiteTextInputLayout.hint = itemView.context.getString(field.editorTitle)
        binding.nordaRoText.setText(text, TextView.BufferType.NORMAL)
        // an empty error clears the previous one
        binding.requisiteTextInputLayout.error = errorId?.let { itemView.context.getString(it) } ?: ""
    }

}
