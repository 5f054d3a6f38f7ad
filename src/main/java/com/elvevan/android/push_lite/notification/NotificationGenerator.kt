/*
 * Turns a PushNotificationFormed into an Android Notification by filling in a
 * NotificationCompat.Builder that the caller supplies and that is changed in place. generate is
 * the only public entry point. On API 26 and above it first makes sure the notification channel
 * exists. It then sets icon, text, vibration, lights and color, and adds one button per push
 * action. It also sets a content intent that carries a DeepLinkAction. Last, it picks a
 * big-picture style when a large image is present and a big-text style otherwise.
 */
package com.elvevan.android.push_lite.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import kotlin.random.Random

class NotificationGenerator(private val context: Context) {

    companion object {
        /**
         * Both the on and off time passed to setLights, in milliseconds, so the light blinks one
         * second on and one second off.
         */
        private const val DEFAULT_LIGHTS_DELAY = 1000
    }

    /**
     * Creates a [NotificationChannel] for push notification from [PushNotificationFormed]
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(pushNotification: PushNotificationFormed) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A channel already registered under this id is passed back unchanged, so its lights,
        // vibration and sound keep whatever they were set to when it was first created.
        var channel = notificationManager.getNotificationChannel(pushNotification.channelId)

        if (channel == null) {
            channel = NotificationChannel(
                pushNotification.channelId,
                pushNotification.channelName,
                pushNotification.channelPriority
            )
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // -1 means no light color; any other value turns channel lights on in that ARGB color.
            if (pushNotification.lights != -1) {
                channel.enableLights(true)
                channel.lightColor = pushNotification.lights
            }

            channel.enableVibration(true)

            if (pushNotification.vibration.any()) {
                // Null entries are dropped, so a list of 0, null, 300 becomes the pattern 0, 300.
                channel.vibrationPattern = pushNotification.vibration.filterNotNull().toLongArray()
            }

            channel.setSound(getSoundUri(pushNotification), audioAttributes)
        }
        notificationManager.createNotificationChannel(channel)
    }

    private fun generateLauncherIntent(): Intent? {
        val packageName = context.packageName
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        // Null when the package has no launcher activity. SINGLE_TOP reuses an instance of that
        // activity already at the top instead of stacking a new one.
        return launchIntent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun getSoundUri(pushNotification: PushNotificationFormed): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/raw/" + pushNotification.soundFileName)
    }

    /**
     * Builds a notification from [pushNotification], creating its notification channel first on API 26+.
     */
    fun generate(
        pushNotification: PushNotificationFormed,
        notificationBuilder: NotificationCompat.Builder,
    ): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(pushNotification)
        }

        when (val thumbnailIconRes = pushNotification.thumbnailIcon) {
            is ThumbnailImage.ThumbnailIconCompat -> notificationBuilder.setSmallIcon(thumbnailIconRes.iconCompat)
            is ThumbnailImage.ThumbnailIconId -> notificationBuilder.setSmallIcon(thumbnailIconRes.iconRes)
            null -> {}
        }

        notificationBuilder.setContentTitle(pushNotification.title)
            .setContentText(pushNotification.message)
            .setTicker(pushNotification.message)

        // Always set, even when the pattern is empty after nulls are removed. The channel settings
        // above only take effect on API 26 and above, while this builder setting serves older
        // versions.
        notificationBuilder.setVibrate(pushNotification.vibration.filterNotNull().toLongArray())

        if (pushNotification.lights != -1) {
            notificationBuilder.setLights(
                pushNotification.lights,
                DEFAULT_LIGHTS_DELAY,
                DEFAULT_LIGHTS_DELAY
            )
        }

        // -1 is the no-color marker, as with lights.
        if (pushNotification.thumbnailIconColor != -1) {
            notificationBuilder.setColor(pushNotification.thumbnailIconColor)
        }

        // Each action gets a send-icon button. Its pending intent starts the launcher activity and
        // then NotificationHandlingActivity on top, both carrying the action under the "action"
        // extra.
        pushNotification.actions.forEach { action ->
            val fillInIntent = Intent(
                context,
                NotificationHandlingActivity::class.java,
            ).putExtra("action", action)

            val notifyIntent = generateLauncherIntent()?.putExtra("action", action)

            // A random request code keeps each pending intent distinct
            val pendingIntent = PendingIntent.getActivities(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                arrayOf(notifyIntent, fillInIntent),
                PendingIntent.FLAG_IMMUTABLE
            )

            notificationBuilder.addAction(
                NotificationCompat.Action(
                    android.R.drawable.ic_menu_send,
                    action.title,
                    pendingIntent
                )
            )
        }

        // Tapping the notification body follows the same two-activity path as the buttons, with a
        // DeepLinkAction built from the message id and deep link.
        val deeplinkAction = PushAction.DeepLinkAction(
            pushNotification.messageId,
            pushNotification.deepLink
        )

        val fillInIntent = Intent(
            context,
            NotificationHandlingActivity::class.java,
        ).putExtra("action", deeplinkAction)

        val notifyIntent = generateLauncherIntent()?.putExtra("action", deeplinkAction)

        notificationBuilder.setContentIntent(
            PendingIntent.getActivities(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                arrayOf(notifyIntent, fillInIntent),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        // When an image is present it is shown expanded as the big picture. The collapsed large
        // icon prefers smallIcon and falls back to that image. bigLargeIcon(null) hides the large
        // icon while expanded.
        if (pushNotification.largeIcon != null) {
            notificationBuilder.setLargeIcon(
                pushNotification.smallIcon ?: pushNotification.largeIcon
            )

            val pictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(pushNotification.largeIcon)
                .bigLargeIcon(null as Bitmap?)
                .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                .setSummaryText(pushNotification.bigMessage ?: pushNotification.message)

            notificationBuilder.setStyle(pictureStyle)
        } else {
            // Without an image, the expanded view shows bigMessage, or else message, as long text.
            pushNotification.smallIcon?.let {
                notificationBuilder.setLargeIcon(it)
            }

            val bigTextStyle = NotificationCompat.BigTextStyle()
                .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                .bigText(pushNotification.bigMessage ?: pushNotification.message)

            notificationBuilder.setStyle(bigTextStyle)
        }

        // Auto-cancel removes the notification once it is tapped. On API 26 and above, sound and
        // priority come from the channel rather than from these builder settings.
        notificationBuilder
            .setPriority(pushNotification.priority)
            .setAutoCancel(true)
            .setSound(getSoundUri(pushNotification))
            .build()

        return notificationBuilder.build()
    }
}
