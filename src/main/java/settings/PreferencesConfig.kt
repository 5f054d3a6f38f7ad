package settings

/**
 * Names the shared preferences file that app.prefs.PrefsProvider opens; null means the app's
 * default preferences.
 */
class PreferencesConfig(val preferencesName: String? = null)
