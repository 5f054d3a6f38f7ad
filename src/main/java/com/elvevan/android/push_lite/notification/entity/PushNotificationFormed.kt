/*
 * Holds everything needed to display one push notification: the text, channel, action and sound
 * settings plus the decoded icon images. The companion builds an instance from a PushNotification,
 * and the image fields start empty because that mapping does not set them.
 */
package com.elvevan.android.push_lite.notification.entity

import android.graphics.Bitmap
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

/**
 * lights and thumbnailIconColor default to -1 when unset. customParams defaults to a
 * LinkedHashMap, so its entries keep insertion order. Being a data class, copy() can return a new
 * instance with the bitmaps and thumbnail filled in once they are loaded.
 */
data class PushNotificationFormed(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long?> = emptyList(),
    val chlSentAt: String? = null,
    val deepLink: String? = null,
    val actions: List<PushAction.ButtonAction> = emptyList(),
    val priority: Int = 1,
    val channelId: String = "Default channel",
    val channelName: String = "Default channel",
    val channelPriority: Int = 4,
    val customParams: Map<String, String> = LinkedHashMap(),

    val thumbnailIcon: ThumbnailImage? = null,
    val smallIcon: Bitmap? = null,
    val largeIcon: Bitmap? = null,
) {
    companion object {
        /**
         * Copies sixteen fields by name. priority, channelPriority, thumbnailIcon, smallIcon and
         * largeIcon are not passed, so the result always has priority 1, channelPriority 4 and
         * null images.
         */
        fun mapFromPushNotification(notification: PushNotification): PushNotificationFormed {
            return PushNotificationFormed(
                id = notification.id,
                messageId = notification.messageId,
                title = notification.title,
                bigTitle = notification.bigTitle,
                message = notification.message,
                bigMessage = notification.bigMessage,
                actions = notification.actions,
                chlSentAt = notification.chlSentAt,
                deepLink = notification.deepLink,
                thumbnailIconColor = notification.thumbnailIconColor,
                lights = notification.lights,
                channelId = notification.channelId,
                channelName = notification.channelName,
                vibration = notification.vibration,
                customParams = notification.customParams,
                soundFileName = notification.soundFileName
            )
        }
    }
}
