/*
 * Provides an EventHandler built from the context that PushComponent takes from LibComponent,
 * creating a new one for each injection.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.event.EventHandler
import dagger.Module
import dagger.Provides

@Module
class HandlerModule {
    @Provides
    fun provideEventHandler(context: Context) : EventHandler = EventHandler(context)
}
