/*
 * Lists fields in the order of the fields list, looking up each field's text and error resource in
 * the two maps by field at bind time.
 */
package nordaro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData

class RequisitesEditAdapter(private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val fields = mutableListOf<RequisitesEditFieldData>()
    /**
     * Keyed by field; a field with no entry binds with null text.
     */
    val textValues = mutableMapOf<RequisitesEditFieldData, String>()
    // string resource ids of the errors shown under the fields
    val errorIds = mutableMapOf<RequisitesEditFieldData, Int>()

    override fun getItemCount() = fields.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EditFieldViewHolder).let {
            val field = fields[position]
            it.bind(field, textValues[field], errorIds[field])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EditFieldViewHolder(parent, onItemClick)

}
