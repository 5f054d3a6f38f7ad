/*
 * Declares the notification-side graph, which adds the handler and notification modules on top of
 * LibComponent and is marked with PushScope. Any dependency its modules do not provide comes from
 * LibComponent's provision methods, so it cannot be built without a LibComponent instance, which
 * DaggerInjector supplies.
 */
package com.elvevan.android.push_lite.di.component

import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.NotificationModule
import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import dagger.Component

@PushScope
@Component(modules = [
    HandlerModule::class,
    NotificationModule::class
], dependencies = [LibComponent::class])
interface PushComponent {
    fun inject(proxyDispatcher: LiteProxyDispatcher)
    fun inject(worker: PushSenderWorker)
    fun inject(pushSettingsManager: PushSettingsManager)

    fun newPushMessageNotifier() : NewPushMessageNotifier

    fun notificationDispatcher(): NotificationDispatcher

    fun notificationGenerator(): NotificationGenerator
    fun notificationMapper(): NotificationMapper
    /**
     * No module here provides this, so it is forwarded from LibComponent.configuration().
     */
    fun configuration(): Configuration
}
