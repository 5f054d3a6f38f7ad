/*
 * Carries the library's events to the app in two halves that share the constants below. The
 * companion's send methods build an Intent whose action is the prefix, then ".push.", then an
 * event name, limit it to the app's own package and put the event's extras. onReceive takes the
 * action's suffix and the same extra keys, and calls the matching open hook. Renaming an action or
 * key constant changes both sides together, but receivers that were already declared with the old
 * action stop matching.
 */
package com.elvevan.android.push_lite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

/**
 * What the library tells the app, as broadcasts to the app's own package: new pushes, tapped
 * notifications, stored and read messages, the device's address and token, and errors. The app
 * declares a subclass in its manifest for the actions (permissions prefix + ".push." + name) and
 * overrides the events it handles.
 */
abstract class PushBroadcastReceiver : BroadcastReceiver() {

    /**
     * A broadcast without extras gets an empty Bundle, so optional values come out null. The
     * required ones (message key, action, device address, token) are asserted with !! and throw
     * when they are missing. An unknown or null action matches no branch and is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: Bundle()
        // For the action "com.example.push.ERROR" the suffix is "ERROR". An action with no
        // ".push." is returned whole by substringAfterLast, so a bare "ERROR" would match too.
        when (intent.action?.substringAfterLast(".push.")) {
            NEW_PUSH_MESSAGE -> onNewPushMessage(context, extras.getString(EXTRA_MESSAGE_KEY)!!, extras.getString(EXTRA_ALERT), extras.getBundle(EXTRA_DATA) ?: Bundle())
            HIDE_MESSAGE -> onHideMessage(context, intent.getParcelableExtra(EXTRA_ACTION)!!)
            // The unchecked cast relies on the sender putting an ArrayList, which saveMessages'
            // parameter type ensures.
            SAVE_MESSAGES -> onSaveMessages(context, @Suppress("UNCHECKED_CAST") (intent.getSerializableExtra(EXTRA_MESSAGES) as ArrayList<PushMessage>))
            // A missing id list becomes an empty list rather than an error.
            MESSAGES_READ -> onMessagesRead(context, intent.getStringArrayListExtra(EXTRA_MESSAGE_IDS) ?: arrayListOf())
            DEVICE_ADDRESS_UPDATED -> onDeviceAddressUpdated(context, extras.getString(EXTRA_DEVICE_ADDRESS)!!)
            DEVICE_ADDRESS_UPDATE_FAILED -> onDeviceAddressUpdateFailed(context, extras.getString(EXTRA_ERROR))
            NEW_RECEIVER_ID -> onNewReceiverId(context, extras.getString(EXTRA_TOKEN)!!)
            ERROR -> onError(context, extras.getString(EXTRA_ERROR))
        }
    }

    /**
     * Every hook is empty by default, so a subclass overrides only the events it handles.
     */
    open fun onNewPushMessage(context: Context, messageKey: String, alertText: String?, data: Bundle) {}

    open fun onHideMessage(context: Context, action: PushAction) {}

    open fun onSaveMessages(context: Context, messages: List<PushMessage>) {}

    open fun onMessagesRead(context: Context, messageIds: List<String>) {}

    open fun onDeviceAddressUpdated(context: Context, deviceAddress: String) {}

    open fun onDeviceAddressUpdateFailed(context: Context, reason: String?) {}

    open fun onNewReceiverId(context: Context, token: String) {}

    open fun onError(context: Context, message: String?) {}

    companion object {
        private const val NEW_PUSH_MESSAGE = "NEW_PUSH_MESSAGE"
        private const val HIDE_MESSAGE = "HIDE_MESSAGE"
        private const val SAVE_MESSAGES = "SAVE_MESSAGES"
        private const val MESSAGES_READ = "MESSAGES_READ"
        private const val DEVICE_ADDRESS_UPDATED = "DEVICE_ADDRESS_UPDATED"
        private const val DEVICE_ADDRESS_UPDATE_FAILED = "DEVICE_ADDRESS_UPDATE_FAILED"
        private const val NEW_RECEIVER_ID = "NEW_RECEIVER_ID"
        private const val ERROR = "ERROR"

        private const val EXTRA_MESSAGE_KEY = "messageKey"
        private const val EXTRA_ALERT = "alert"
        private const val EXTRA_DATA = "data"
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_MESSAGES = "messages"
        private const val EXTRA_MESSAGE_IDS = "messageIds"
        private const val EXTRA_DEVICE_ADDRESS = "deviceAddress"
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_ERROR = "error"

        /**
         * setPackage keeps the broadcast inside the app's own package. fill runs on the new
         * Intent, so each caller only adds its extras. The prefix "com.example" and the name
         * "ERROR" give the action "com.example.push.ERROR", which onReceive splits back apart.
         */
        private fun send(context: Context, prefix: String, name: String, fill: Intent.() -> Unit) {
            context.sendBroadcast(Intent("$prefix.push.$name").setPackage(context.packageName).apply(fill))
        }

        @JvmStatic
        fun sendNewPushMessage(context: Context, prefix: String, messageKey: String, alertText: String?, data: Bundle) =
            send(context, prefix, NEW_PUSH_MESSAGE) {
                putExtra(EXTRA_MESSAGE_KEY, messageKey).putExtra(EXTRA_ALERT, alertText).putExtra(EXTRA_DATA, data)
            }

        @JvmStatic
        fun hideMessage(context: Context, prefix: String, action: PushAction) =
            send(context, prefix, HIDE_MESSAGE) { putExtra(EXTRA_ACTION, action) }

        @JvmStatic
        fun saveMessages(context: Context, prefix: String, messages: ArrayList<PushMessage>) =
            send(context, prefix, SAVE_MESSAGES) { putExtra(EXTRA_MESSAGES, messages) }

        /**
         * Written with putStringArrayListExtra so that onReceive's getStringArrayListExtra reads
         * it back.
         */
        @JvmStatic
        fun messagesWereRead(context: Context, prefix: String, messageIds: ArrayList<String>) =
            send(context, prefix, MESSAGES_READ) { putStringArrayListExtra(EXTRA_MESSAGE_IDS, messageIds) }

        @JvmStatic
        fun sendDeviceAddressUpdated(context: Context, prefix: String, deviceAddress: String) =
            send(context, prefix, DEVICE_ADDRESS_UPDATED) { putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress) }

        /**
         * Shares the "error" extra with sendError, and only the action tells the two apart.
         */
        @JvmStatic
        fun sendDeviceAddressUpdateFailed(context: Context, prefix: String, reason: String?) =
            send(context, prefix, DEVICE_ADDRESS_UPDATE_FAILED) { putExtra(EXTRA_ERROR, reason) }

        @JvmStatic
        fun sendNewReceiverId(context: Context, prefix: String, token: String) =
            send(context, prefix, NEW_RECEIVER_ID) { putExtra(EXTRA_TOKEN, token) }

        @JvmStatic
        fun sendError(context: Context, prefix: String, message: String?) =
            send(context, prefix, ERROR) { putExtra(EXTRA_ERROR, message) }
    }
}
