/*
 * Holds one suggestion row: inflates the row layout for parent without attaching it, and exposes
 * the generated binding, which a delegate resolves from the item view.
 */
package suggestion

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.bindings.SuggestionItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import payment.BankUiModel
import extensions.inflate

class SuggestionViewHolder(parent: ViewGroup, private var onClick: (suggestion: BankUiModel) -> (Unit)) :
    RecyclerView.ViewHolder(
        parent.inflate(R.layout.view_holder_suggestion, false)
    ) {

    val binding by viewBinding(SuggestionItemBinding::bind)
}
