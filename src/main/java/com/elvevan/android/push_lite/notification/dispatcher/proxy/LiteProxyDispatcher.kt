package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import javax.inject.Inject

/**
 * Hands the push component's notification dispatcher to code outside the graph.
 */
class LiteProxyDispatcher(context: Context) {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Uses the push component, not the lib component that PushController uses. The field is set
     * before the constructor returns.
     */
    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }
}
