/*
 * Passes push events to the library's event handler on the main thread. processRemoteMessage maps
 * the Bundle to a notification off the main thread and then delivers it through onNewPushMessage
 * on Main. hideByAction posts the action's message id to onHidePushMessageByAction through a
 * Handler on the main looper.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.elvevan.android.push_lite.event.SettingsManager
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LiteNotificationDispatcher(
    private val context: Context,
    private val pushSettingsManager: SettingsManager,
    private val mapper: NotificationMapper
) : NotificationDispatcher {

    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun hideByAction(pushAction: PushAction) {
        Handler(context.mainLooper).post {
            pushSettingsManager.libEventHandler.onHidePushMessageByAction(pushAction.messageId)
        }
    }

    override fun processRemoteMessage(bundle: Bundle) {
        ioScope.launch {
            val pushNotification = mapper.map(bundle)
            // A child of the IO coroutine, so mapping always finishes before the handler runs.
            launch(Dispatchers.Main) {
                pushSettingsManager.libEventHandler.onNewPushMessage(pushNotification)
            }
        }
    }

}
