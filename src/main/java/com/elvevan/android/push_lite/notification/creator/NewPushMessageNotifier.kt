/*
 * Builds and posts system notifications for push messages, and removes them by id. notify returns
 * at once for an empty push; otherwise it downloads three images on an IO coroutine and merges
 * them into a formed copy of the message. It then switches to the main thread, where the generator
 * fills the builder and the result is posted under the message id. cancel turns the string id into
 * a Long and then into an Int through toModInt before cancelling.
 */
package com.elvevan.android.push_lite.notification.creator

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewPushMessageNotifier(
    private val context: Context,
    private val notifyGenerator: NotificationGenerator,
    private val imageDownloaderRepo: ImageDownloaderRepo
) {

    /**
     * SupervisorJob keeps one failed notify coroutine from cancelling the scope's other launches.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun cancel(messageId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // toLong throws NumberFormatException when messageId is not a decimal number.
        notificationManager.cancel(messageId.toLong().toModInt())
    }

    fun notify(message: PushNotification) {
        // The builder is made on the caller's thread with the message's channel, before the empty
        // check, and is captured by the coroutine below.
        val notificationBuilder = NotificationCompat.Builder(context, message.channelId)

        if (message == PushNotification.emptyPush()) return

        // notify returns before any image loads; the three loads run one after another inside this
        // coroutine.
        ioScope.launch {
            val thumbnailIcon = imageDownloaderRepo.loadThumbnailIcon(message.thumbnailIconUrl)
            val smallIcon = imageDownloaderRepo.loadBitmap(message.smallIconUrl)
            val largeIcon = imageDownloaderRepo.loadBitmap(message.largeIconUrl)
            val messageWithImages = PushNotificationFormed.mapFromPushNotification(message)
                .copy(
                    thumbnailIcon = thumbnailIcon,
                    smallIcon = smallIcon,
                    largeIcon = largeIcon
                )

            withContext(Dispatchers.Main) {
                notificationManager.notify(
                    message.id,
                    notifyGenerator.generate(messageWithImages, notificationBuilder)
                )
            }
        }
    }
}
