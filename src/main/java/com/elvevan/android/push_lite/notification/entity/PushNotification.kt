/*
 * Holds one push notification's content, icon URLs, sound, vibration, button actions and channel
 * settings as a value object; every field except id and messageId has a default, and customParams
 * is the one mutable member.
 */
package com.elvevan.android.push_lite.notification.entity

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * Entity class to store push notification state and metadata
 */
data class PushNotification(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val thumbnailIconUrl: String? = null,
    val smallIconUrl: String? = null,
    val largeIconUrl: String? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long> = emptyList(),
    val chlSentAt: String? = null,
    val deepLink: String? = null,
    val actions: List<PushAction.ButtonAction> = emptyList(),
    val priority: Int = DEFAULT_PRIORITY,
    val channelId: String = DEFAULT_CHANNEL_NAME,
    val channelName: String = DEFAULT_CHANNEL_NAME,
    val channelPriority: Int = DEFAULT_CHANNEL_PRIORITY,
    val customParams: MutableMap<String, String> = mutableMapOf()
) {

    companion object {

        /**
         * Serves as the default for both channelId and channelName, so a push built without
         * channel fields gets an id equal to its name.
         */
        const val DEFAULT_CHANNEL_NAME = "Default channel"

        /**
         * Per-notification priority constant from NotificationCompat.
         */
        const val DEFAULT_PRIORITY = NotificationCompat.PRIORITY_HIGH

        /**
         * Channel importance constant from NotificationManager, distinct from the per-notification
         * priority above.
         */
        const val DEFAULT_CHANNEL_PRIORITY = NotificationManager.IMPORTANCE_HIGH

        /**
         * Builds a placeholder with id 0 and every other field at its default; each call gets its
         * own customParams map.
         */
        fun emptyPush(): PushNotification {
            return PushNotification(id = 0, messageId = "")
        }

    }

}
