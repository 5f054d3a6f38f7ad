// Stand-in for the Threads chat SDK (not served by any registry): the SDK's own settings.
package im.threads.business.preferences

import android.content.Context

/**
 * The chat's settings, kept in the app's private preferences.
 */
class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("threads_chat", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getLong(key: String): Long = prefs.getLong(key, 0)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
