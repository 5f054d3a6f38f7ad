/*
 * Checks pushes from the device's registration to the tapped notification. With pushes delivered
 * through deliverPushesThroughFcm, the launched app must register a token with the push backend.
 * Each push sent then has to show a notification whose content intent targets the screen for its
 * "type". A paymentConfirm push must open PaymentActivity with the SMS screen key and its payment
 * id, and the backend must record its receipt. A companyInfoFromDaDataFailed push must open the
 * onboarding activity with its failure flag set.
 */
package com.teldevex.vtb

import android.app.Notification
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.teldevex.vtb.presentation.payment.ui.activity.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.deliverPushesThroughFcm
import testing.shownNotifications

/**
 * Pushes (J46): the program registers the device with the push server, a push that the server
 * sends through FCM shows a notification, and its tap opens the screen of its type.
 */
@RunWith(AndroidJUnit4::class)
class PushTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aPushShowsANotificationAndItsTapOpensTheScreenOfItsType() {
        // Set up before launch so the pushes sent below reach the app.
        app.deliverPushesThroughFcm()
        app.launch()
        val push = app.backend.push()
        app.idleUntil { push.tokens().isNotEmpty() }

        val id = push.send("Платёж", "Подтвердите платёж кодом из SMS", mapOf("type" to "paymentConfirm", "paymentId" to "p-17"))
        app.idleUntil { shownNotifications().isNotEmpty() }
        val shown = shownNotifications().last()
        assertEquals("Платёж", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Подтвердите платёж кодом из SMS", shown.extras.getString(Notification.EXTRA_TEXT))
        // The tap is checked through the intent saved in the notification's PendingIntent, without
        // tapping it.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PaymentActivity::class.java.name, tap.component!!.className)
        assertEquals("PAYMENT_SMS_SCREEN_KEY", tap.getStringExtra("PUSH_SCREEN_DESTINATION_KEY"))
        assertEquals("p-17", tap.getStringExtra("SMS_PAYMENT_ID"))
        app.idleUntil { id in push.pushReceipts() && id in push.receivedMessages() }

        push.send("Компания", "Компания по ИНН не найдена", mapOf("type" to "companyInfoFromDaDataFailed"))
        app.idleUntil { shownNotifications().size == 2 }
        val onboarding = shadowOf(shownNotifications().last().contentIntent).savedIntent
        assertEquals("com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity", onboarding.component!!.className)
        assertTrue(onboarding.getBooleanExtra("COMPANY_INFO_FROM_DADATA_FAILED", false))
    }
}
