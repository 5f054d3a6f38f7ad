// Stand-in for the support chat SDK's user registration (the chat SDK is not served): records the chat user events in the app's log.
package tracking

import callbacks.ScreenEventLogger
import logging.Logger2

/**
 * Stands where the support chat's user registration goes (the chat SDK is not in this build):
 * records the chat user events in the app's log.
 */
class ChatUserLog : ScreenEventLogger {

    override fun logEvent(screenName: String, eventName: String, eventValue: String) {
        Logger2.info("chat user: $screenName $eventName $eventValue")
    }

    override fun restoreUserSession() {
        Logger2.info("chat user: session restored")
    }
}
