/*
 * Passes push events to a notifier that it takes once from the shared push component when it is
 * built. A new message is shown, and a hide action cancels the notification for that message id.
 * Subclasses can override either method.
 */
package com.elvevan.android.push_lite.event

import android.content.Context

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.entity.PushNotification

open class EventHandler(context: Context) {

    /**
     * Set in init and never reassigned, so both methods always use the same notifier instance.
     */
    private var messageNotifier: NewPushMessageNotifier
    init {
        val pushComponent = DaggerInjector.getOrCreatePushComponent(context)
        messageNotifier = pushComponent.newPushMessageNotifier()
    }

    open fun onHidePushMessageByAction(messageId: String) {
        messageNotifier.cancel(messageId)
    }

    open fun onNewPushMessage(message: PushNotification) {
        messageNotifier.notify(message)
    }
}
