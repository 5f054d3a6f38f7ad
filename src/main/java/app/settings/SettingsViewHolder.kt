package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.databinding.VhSettingsItemBinding
import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice
import views.inflate

/**
 * The item view is inflated without being attached to the parent, because RecyclerView attaches
 * item views itself.
 */
class SettingsViewHolder(parent: ViewGroup, val onClick: (SettingsClickChoice) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.vh_settings_item, false)) {

    /**
     * Binds to the inflated item view on first access.
     */
    private val binding: VhSettingsItemBinding by viewBinding(VhSettingsItemBinding::bind)

}
