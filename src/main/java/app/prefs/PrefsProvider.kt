/*
 * Picks the SharedPreferences to use: a private named file when the config gives a name, otherwise
 * the app's default preferences.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import settings.PreferencesConfig

class PrefsProvider(
    val context: Context,
    val config: PreferencesConfig
) {

    fun getPreferences(): SharedPreferences {
        return config.preferencesName?.let { context.getSharedPreferences(it, Context.MODE_PRIVATE) }
            ?: PreferenceManager.getDefaultSharedPreferences(context)
    }
}
