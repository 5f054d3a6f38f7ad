package com.elvevan.android.push_lite

import android.content.Context
import com.elvevan.android.push_lite.exception.InvalidTokenException
import java.io.IOException

/**
 * A push delivery service (FCM, HCM): its sender id, its name on the push server, the device's
 * token in it, and the acknowledgement of a delivered push.
 */
abstract class PushClient {
    /**
     * senderId may be null. pns is the name that keys this client in Configuration.getPushClients.
     */
    abstract val senderId: String?
    abstract val pns: String

    /**
     * Callers must handle both failures: no usable token, or an I/O error.
     */
    @Throws(InvalidTokenException::class, IOException::class)
    abstract fun getToken(context: Context): String

    /**
     * pushId may be null.
     */
    abstract fun sendAck(context: Context, pushId: String?)
}
