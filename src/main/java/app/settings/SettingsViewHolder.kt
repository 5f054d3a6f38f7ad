/*
 * Holds one inflated settings row in a RecyclerView. bind fills the icon and title from a
 * SettingsUiModel and routes taps to the onClick callback given at construction.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import binding.screens.SettingsItemBinding as VhSettingsItemBinding
import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice
import extensions.inflate

class SettingsViewHolder(parent: ViewGroup, val onClick: (SettingsClickChoice) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.vh_settings_item, false)) {

    /**
     * The binding is made from itemView on first access and then reused for every later bind of
     * this holder.
     */
    private val binding: VhSettingsItemBinding by viewBinding(VhSettingsItemBinding::bind)

    /**
     * Shows the row's icon and title; a tap reports the row's choice, not the row.
     */
    fun bind(item: SettingsUiModel) {
        binding.settingsItemIcon.setImageResource(item.iconRes)
        binding.settingsItemText.text = itemView.context.getString(item.titleRes)
        // The listener is replaced on every bind, so a recycled row reports its current item's
        // option.
        itemView.setOnClickListener { onClick(item.option) }
    }

}
