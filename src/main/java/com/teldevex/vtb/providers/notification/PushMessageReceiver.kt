package com.teldevex.vtb.providers.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import callbacks.AppStorage
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.activity.view.MainActivity
import com.teldevex.vtb.presentation.payment.ui.activity.PaymentActivity
import com.teldevex.vtb.providers.notification.model.NotificationType
import org.koin.core.context.GlobalContext

/**
 * The app's end of the push library: a new push is shown as a notification whose tap opens the
 * screen of the push's NotificationType (its "type" field): the payment of a payment SMS, the
 * onboarding after the company lookup, the taxes at a quarter's end, or a tab of the signed-in shell.
 */
class PushMessageReceiver : PushBroadcastReceiver() {

    override fun onNewPushMessage(context: Context, messageKey: String, alertText: String?, data: Bundle) {
        // A missing or unknown "type" leaves this null, and such a push then opens the tasks tab
        // through screenIntent's else branch.
        val type = NotificationType.values().firstOrNull { it.value == data.getString("type") }
        val manager = context.getSystemService(NotificationManager::class.java)
        // Channels exist only from API 26, and below it NotificationCompat ignores the channel id.
        // Creating the same id again on each push keeps the channel's existing importance and user
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // The key's hash is both the request code and the notification id. A repeated key replaces
        // its own notification and, through FLAG_UPDATE_CURRENT, its intent extras, while other
        // keys keep theirs.
        val tap = PendingIntent.getActivity(
            context, messageKey.hashCode(), screenIntent(context, type, data),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(data.getString("title"))
            .setContentText(alertText)
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        manager.notify(messageKey.hashCode(), notification)
    }

    /** The push library's token of this device, which a right PIN hands to the server (AuthRepository.isRegistered). */
    override fun onNewReceiverId(context: Context, token: String) {
        // The token is only stored here. Koin must already be started, because GlobalContext.get()
        // throws otherwise.
        GlobalContext.get().get<AppStorage>().fcmToken = token
    }

    private fun screenIntent(context: Context, type: NotificationType?, data: Bundle): Intent = when (type) {
        NotificationType.PAYMENT_CONFIRM -> Intent(context, PaymentActivity::class.java)
            .putExtra("PUSH_SCREEN_DESTINATION_KEY", "PAYMENT_SMS_SCREEN_KEY")
            .putExtra("SMS_PAYMENT_ID", data.getString("paymentId"))
        // Both company outcomes open onboarding, and the boolean extra tells them apart.
        NotificationType.COMPANY_INFO_FROM_DADATA_OK, NotificationType.COMPANY_INFO_FROM_DADATA_FAILED -> onboarding(context)
            .putExtra("COMPANY_INFO_FROM_DADATA_FAILED", type == NotificationType.COMPANY_INFO_FROM_DADATA_FAILED)
        NotificationType.CONNECTION, NotificationType.BANK_CONNECT, NotificationType.BANK_CONFIRM ->
            MainActivity.createIntent(context, "BankFragment")
        NotificationType.CHAT, NotificationType.THREADS -> MainActivity.createIntent(context, "ChatFragment")
        NotificationType.QUARTER_END -> MainActivity.createIntent(context, "TaxesFragment")
        else -> MainActivity.createIntent(context, "ActiveTasksMainFragment")
    }

    /** The onboarding joins in its own part of the build; it is started by the class name the manifest declares. */
    private fun onboarding(context: Context) =
        Intent().setClassName(context, "com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity")

    private companion object {
        // Changing this id makes a new channel, and the user's settings for the old one don't
        // carry over.
        const val CHANNEL_ID = "push"
    }
}
