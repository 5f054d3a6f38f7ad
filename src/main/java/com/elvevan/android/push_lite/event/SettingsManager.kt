/*
 * Exposes the EventHandler that push message events are delivered to.
 */
package com.elvevan.android.push_lite.event

interface SettingsManager {

    val libEventHandler: EventHandler
}
