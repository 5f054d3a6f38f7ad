package testing

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** FCM's part: a push that the stand-in's push server sends reaches the app's messaging service of the device that holds the token. */
fun AppRule.deliverPushesThroughFcm() = backend.push().setDelivery { token, data ->
    Handler(Looper.getMainLooper()).post {
        // This runs on the main looper, so a push arrives only when the test idles it. Only the
        // device whose current FCM token matches the target gets it; token.result throws if the
        // token task has not completed.
        if (token == FirebaseMessaging.getInstance().token.result) {
            // All values are put as strings, like FCM data payload entries.
            val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
            // Creates the service and delivers the intent as start id 1 with no flags.
            Robolectric.buildService(FcmPushService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras))
                .create().startCommand(0, 1)
        }
    }
}

/** The notifications that the app shows. */
fun shownNotifications(): List<Notification> =
    shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).allNotifications
