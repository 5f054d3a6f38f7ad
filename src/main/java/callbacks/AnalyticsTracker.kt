/*
 * Sends analytics events, each with an optional value that defaults to null.
 */
package callbacks

import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent

interface AnalyticsTracker {

    fun track(event: AnalyticsEvent, value: Any? = null)
}
