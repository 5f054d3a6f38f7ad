/*
 * Supplies the EventHandler by field-injecting it from the shared push component while it is being
 * constructed.
 */
package com.elvevan.android.push_lite.event

import android.content.Context

import com.elvevan.android.push_lite.di.DaggerInjector

import javax.inject.Inject

class PushSettingsManager(context: Context) : SettingsManager {

    @Inject
    lateinit var eventHandler: EventHandler

    init {
        val pushComponent = DaggerInjector.getOrCreatePushComponent(context)
        // Injection must happen before libEventHandler is read; reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        pushComponent.inject(this)
    }

    override val libEventHandler: EventHandler
        get() = eventHandler
}
