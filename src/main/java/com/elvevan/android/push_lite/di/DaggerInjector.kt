/*
 * Lazily builds and caches one LibComponent and one PushComponent for the process, so callers
 * share one graph instead of rebuilding it. The push graph sits on top of the lib graph: creating
 * the PushComponent first creates or reuses the LibComponent, then adds the handler and
 * notification modules.
 */
package com.elvevan.android.push_lite.di

import android.content.Context
import com.elvevan.android.push_lite.di.component.DaggerLibComponent
import com.elvevan.android.push_lite.di.component.DaggerPushComponent
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.NotificationModule

object DaggerInjector {
    private var libComponent: LibComponent? = null
    private var pushComponent: PushComponent? = null

    /**
     * Returns null until getOrCreateLibComponent has run at least once.
     */
    fun getLibComponent() = libComponent

    fun getPushComponent() = pushComponent

    fun getOrCreateLibComponent(context: Context): LibComponent {
        if (libComponent == null) {
            // The application context is used instead of the caller's context, so this long-lived
            // holder does not keep an Activity alive.
            libComponent = DaggerLibComponent.builder()
                    .libModule(LibModule(context.applicationContext))
                    .dataModule(DataModule())
                    .networkModule(NetworkModule())
                    .build()
        }

        return libComponent!!
    }

    fun getOrCreatePushComponent(context: Context): PushComponent {
        if (pushComponent == null) {
            pushComponent = DaggerPushComponent.builder()
                .libComponent(getOrCreateLibComponent(context))
                .handlerModule(HandlerModule())
                .notificationModule(NotificationModule())
                .build()
        }

        return pushComponent!!
    }
}
