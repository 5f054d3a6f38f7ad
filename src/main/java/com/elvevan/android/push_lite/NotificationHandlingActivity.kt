/*
 * Handles a notification tap without showing any UI. On creation or on a new intent, it passes the
 * PushAction found under "action" to hideMessage as a broadcast and then finishes at once.
 */
package com.elvevan.android.push_lite

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.config.Configuration

import javax.inject.Inject

class NotificationHandlingActivity : Activity() {

    init {
        DaggerInjector.getOrCreateLibComponent(this)
            .inject(this)
    }

    @Inject
    lateinit var configuration: Configuration

    private fun processIntent() {
        // Returns silently when there is no intent or no "action" extra, and the activity still
        // finishes.
        val pushAction = intent?.extras?.getParcelable<PushAction>("action") ?: return
        PushBroadcastReceiver.hideMessage(
            applicationContext,
            configuration.permissionsPrefix,
            pushAction
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent()
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent()
        finish()
    }
}
