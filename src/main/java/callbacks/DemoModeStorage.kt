package callbacks

import android.content.Context

/**
 * Keeps the demo-mode flag in plain preferences, apart from the user's encrypted data.
 */
class DemoModeStorage(context: Context) : FlagStorage {

    /**
     * A private preferences file of its own, so the flag never sits in the encrypted store.
     */
    private val preferences = context.getSharedPreferences("demo_mode_preferences", Context.MODE_PRIVATE)

    /**
     * Off until it is first set.
     */
    override fun isEnabled(): Boolean = preferences.getBoolean(DEMO_ENABLED_KEY, false)

    override fun setEnabled(isEnabled: Boolean) {
        // apply writes to disk in the background. Reads see the new value at once.
        preferences.edit().putBoolean(DEMO_ENABLED_KEY, isEnabled).apply()
    }

    private companion object {
        const val DEMO_ENABLED_KEY = "demoEnabledKey"
    }
}
