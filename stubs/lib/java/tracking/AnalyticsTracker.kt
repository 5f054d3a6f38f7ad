// Stand-in for the analytics service (Firebase Analytics is not in this build): records the events in the app's log.
package tracking

import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import logging.Logger2

/**
 * Records analytics events in the app's log.
 */
class AnalyticsTracker : callbacks.AnalyticsTracker {

    override fun track(event: AnalyticsEvent, value: Any?) {
        Logger2.info("analytics: $event" + (value?.let { " = $it" } ?: ""))
    }
}
