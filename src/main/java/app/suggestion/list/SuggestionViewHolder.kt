/*
 * Inflates the view_holder_suggestion layout for a row of parent. It keeps the click callback and
 * the row's binding for SuggestionAdapter to fill.
 */
package app.suggestion.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.company.Company
import extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import app.view.bindings.SuggestionItemBinding as ViewHolderSuggestionBinding

class SuggestionViewHolder(
    parent: ViewGroup,
    var onClick: (Company) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_suggestion, false)) {

    val binding by viewBinding(ViewHolderSuggestionBinding::bind)

}
