// Stand-in for the push service's token hand-over (Firebase/HMS push is not in this build): records the token in the app's log.
package tracking

import callbacks.NameReporter
import logging.Logger2

/**
 * Stands where the push token is sent to the server (no push service in this build): records the
 * token in the app's log.
 */
class PushTokenLog : NameReporter {

    override fun report(name: String) {
        Logger2.info("push token: $name")
    }
}
