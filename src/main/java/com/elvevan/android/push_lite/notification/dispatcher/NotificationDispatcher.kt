/*
 * Contract for routing push events: hiding a message by action and processing a raw remote-message
 * Bundle.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import com.elvevan.android.push_lite.notification.entity.PushAction

interface NotificationDispatcher {
    fun hideByAction(pushAction: PushAction)
    fun processRemoteMessage(bundle: Bundle)
}
