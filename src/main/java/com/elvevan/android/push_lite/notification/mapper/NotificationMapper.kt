/*
 * Turns an incoming push data Bundle into a PushNotification. It reads fixed string keys, parses
 * colors, vibration and actions with helper functions, and copies the results onto an empty
 * notification in three stages. Every unknown key that holds a String is passed through as a
 * custom parameter. Any exception stops the mapping and is logged, and the notification as built
 * up to that stage is returned, so callers always get a value, possibly a partial one.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.os.Bundle
import android.util.Log
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration

/**
 * Notification mapper
 */
class NotificationMapper(
    private val imageDownloaderRepo: ImageDownloaderRepo
): Mapper<Bundle, PushNotification> {

    companion object {

        const val EXTRA_DEEP_LINK = "deeplink"
        const val EXTRA_THUMBNAIL_ICON_URL_KEY = "smallIconURL"
        const val EXTRA_LOGO_ICON_URL_KEY = "logoURL"
        const val EXTRA_LARGE_ICON_URL_KEY = "bigContentLogoURL"
        const val EXTRA_THUMBNAIL_ICON_COLOR = "smallIconColor"
        const val EXTRA_PS = "ps"
        const val EXTRA_SERVER_MESSAGE_ID = "serverMessageId"
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_CHL_SENT_AT = "chlSentAt"
        const val EXTRA_PUSH_TITLE = "title"
        const val EXTRA_PUSH_BIG_TITLE = "bigContentTitle"
        const val EXTRA_MESSAGE = "alert"
        const val EXTRA_PUSH_BIG_MESSAGE = "bigContentText"
        const val EXTRA_SOUND = "sound"
        const val EXTRA_VIBRATE = "vibrate"
        const val EXTRA_LIGHTS = "lights"
        const val EXTRA_SET_WHEN = "setWhen"
        const val EXTRA_ACTIONS = "actions"
        const val EXTRA_ACTION = "action"
        const val EXTRA_SESSION_KEY = "sessionKey"
        const val EXTRA_ONLY_PUSH = "onlyPush"
        const val EXTRA_NEW_MESSAGES_AVAILABLE = "newMessagesAvailable"
        const val EXTRA_CHANNEL_NAME = "NotificationChannel"
    }

    /**
     * These are the keys consumed by map, and any other key is copied into customParams. setWhen
     * and action are not in this set, so a String under either of them ends up among the custom
     * params too.
     */
    private val knownKeySet: Set<String> = setOf(
        EXTRA_MESSAGE,
        EXTRA_SESSION_KEY,
        EXTRA_MESSAGE_ID,
        EXTRA_SERVER_MESSAGE_ID,
        EXTRA_NEW_MESSAGES_AVAILABLE,
        EXTRA_PS,
        EXTRA_CHL_SENT_AT,
        EXTRA_SOUND,
        EXTRA_DEEP_LINK,
        EXTRA_VIBRATE,
        EXTRA_THUMBNAIL_ICON_URL_KEY,
        EXTRA_LARGE_ICON_URL_KEY,
        EXTRA_ONLY_PUSH,
        EXTRA_LOGO_ICON_URL_KEY,
        EXTRA_PUSH_BIG_MESSAGE,
        EXTRA_CHANNEL_NAME,
        EXTRA_PUSH_BIG_TITLE,
        EXTRA_ACTIONS,
        EXTRA_LIGHTS,
        EXTRA_PUSH_TITLE,
        EXTRA_THUMBNAIL_ICON_COLOR
    )

    override suspend fun map(input: Bundle): PushNotification {

        val extrasMap = mutableMapOf<String, String>()
        // Starts from emptyPush and is replaced after each completed stage, so a failure in a
        // later stage still returns the fields of the earlier stages.
        var pushNotification = PushNotification.emptyPush()

        try {
            val title: String? = input.getString(EXTRA_PUSH_TITLE)
            val bigTitle: String? = input.getString(EXTRA_PUSH_BIG_TITLE)
            // A missing server message id falls back to "0". A non-numeric value such as "abc"
            // makes toLong throw before the first copy, so the result is the untouched emptyPush.
            val messageId = input.getString(EXTRA_SERVER_MESSAGE_ID) ?: "0"
            val id = messageId.toLong().toModInt()
            val message = input.getString(EXTRA_MESSAGE) ?: ""
            val bigMessage = input.getString(EXTRA_PUSH_BIG_MESSAGE)
            val chlSentAt = input.getString(EXTRA_CHL_SENT_AT)

            pushNotification = pushNotification.copy(
                id = id,
                messageId = messageId,
                title = title,
                bigTitle = bigTitle,
                message = message,
                bigMessage = bigMessage,
                chlSentAt = chlSentAt
            )

            val lights = input.getString(EXTRA_LIGHTS)
            // The actions string is parsed together with the message id. The first copy has
            // already run, so a failure from here on keeps the id, titles and messages.
            val actions = parseActions(messageId, input.getString(EXTRA_ACTIONS))

            val deeplink = input.getString(EXTRA_DEEP_LINK)
            val smallIconColor = input.getString(EXTRA_THUMBNAIL_ICON_COLOR)

            val thumbnailUrl = input.getString(EXTRA_THUMBNAIL_ICON_URL_KEY)
            val logoIconURL = input.getString(EXTRA_LOGO_ICON_URL_KEY)
            val largeIconURL = input.getString(EXTRA_LARGE_ICON_URL_KEY)
            val lightColor = parseColor(lights)

            val iconColor = parseColor(smallIconColor)

            pushNotification = pushNotification.copy(
                thumbnailIconUrl = thumbnailUrl,
                smallIconUrl = logoIconURL,
                largeIconUrl = largeIconURL,
                lights = lightColor,
                thumbnailIconColor = iconColor,
                deepLink = deeplink,
                actions = actions,
            )

            val vibrate = parseVibration(input.getString(EXTRA_VIBRATE))
            // Only the part before the first dot is kept, so "chime.mp3" becomes "chime". A name
            // without a dot is kept whole, and a missing key gives null.
            val sound = input.getString(EXTRA_SOUND)?.substringBefore(".")

            val channelName = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"
            val channelBundleId = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"

            input.keySet().forEach { key ->
                if (!knownKeySet.contains(key)) {
                    // Bundle.getString returns null for values that are not Strings, so unknown
                    // keys holding numbers or booleans are left out of customParams.
                    input.getString(key)?.let { extrasMap[key] = it }
                }
            }

            pushNotification = pushNotification.copy(
                soundFileName = sound,
                vibration = vibrate,
                channelName = channelName,
                channelId = channelBundleId,
                customParams = extrasMap
            )

        } catch (e: Exception) {
            Log.e("NotificationMapper", "parse exception" + e.message)
        }
        // Returns whichever stage was copied last: emptyPush, the ids with titles and messages,
        // the icons, colors and actions added, or the full notification.
        return pushNotification
    }

}
