package com.teldevex.vtb

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.teldevex.vtb.presentation.payment.ui.activity.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppRule

/**
 * Pushes (J46): the program registers the device with the push server, a push that the server
 * sends through FCM shows a notification, and its tap opens the screen of its type.
 */
@RunWith(AndroidJUnit4::class)
class PushTest {

    @get:Rule
    val app = AppRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** FCM's part: the push reaches the app's messaging service of the device that holds the token. */
    private fun deliverThroughFcm() = app.backend.push().setDelivery { token, data ->
        Handler(Looper.getMainLooper()).post {
            if (token == FirebaseMessaging.getInstance().token.result) {
                val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
                Robolectric.buildService(FcmPushService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras))
                    .create().startCommand(0, 1)
            }
        }
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushShowsANotificationAndItsTapOpensTheScreenOfItsType() {
        deliverThroughFcm()
        app.launch()
        val push = app.backend.push()
        app.idleUntil { push.tokens().isNotEmpty() }

        val id = push.send("Платёж", "Подтвердите платёж кодом из SMS", mapOf("type" to "paymentConfirm", "paymentId" to "p-17"))
        app.idleUntil { notifications().isNotEmpty() }
        val shown = notifications().last()
        assertEquals("Платёж", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Подтвердите платёж кодом из SMS", shown.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PaymentActivity::class.java.name, tap.component!!.className)
        assertEquals("PAYMENT_SMS_SCREEN_KEY", tap.getStringExtra("PUSH_SCREEN_DESTINATION_KEY"))
        assertEquals("p-17", tap.getStringExtra("SMS_PAYMENT_ID"))
        app.idleUntil { id in push.pushReceipts() && id in push.receivedMessages() }

        push.send("Компания", "Компания по ИНН не найдена", mapOf("type" to "companyInfoFromDaDataFailed"))
        app.idleUntil { notifications().size == 2 }
        val onboarding = shadowOf(notifications().last().contentIntent).savedIntent
        assertEquals("com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity", onboarding.component!!.className)
        assertTrue(onboarding.getBooleanExtra("COMPANY_INFO_FROM_DADATA_FAILED", false))
    }
}
