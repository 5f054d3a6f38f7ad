/*
 * Decides whether a given Intent can be handled by the implementer.
 */
package callbacks

import android.content.Intent

interface IntentHandler {
    fun canHandle(intent: Intent): Boolean
}
