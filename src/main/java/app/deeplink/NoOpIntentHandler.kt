/*
 * Intent handler that declines every intent, because canHandle always returns false.
 */
package app.deeplink

import android.content.Intent
import callbacks.IntentHandler

class NoOpIntentHandler : IntentHandler {
    override fun canHandle(intent: Intent) =
        false
}
