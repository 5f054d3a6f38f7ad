package tracking

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.di5.KoinAware
import app.di5.inject
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent

/**
 * Sends the app's events to the analytics service under their constant names, with the value (if
 * any) as the "value" parameter, and leaves each as a line in the crash reports' log.
 */
class AnalyticsTracker : callbacks.AnalyticsTracker, KoinAware {

    private val context: Context by inject()

    /** The device model is set once, on the first event, as the analytics user property. */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context).apply {
            // MANUFACTURER and MODEL are joined with no separator between them.
            setUserProperty("device_model", Build.MANUFACTURER + Build.MODEL)
        }
    }

    override fun track(event: AnalyticsEvent, value: Any?) {
        // A null value sends the event with no parameters. Any other value is sent as its toString
        // text.
        analytics.logEvent(event.name, value?.let { Bundle().apply { putString("value", it.toString()) } })
        FirebaseCrashlytics.getInstance().log(event.name)
    }
}
