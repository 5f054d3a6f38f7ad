/*
 * Holds one settings row: title and icon resource ids, plus the choice a tap reports.
 */
package app.settings

import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice

data class SettingsUiModel(
        val titleRes: Int,
        val iconRes: Int,
        val option: SettingsClickChoice
)
