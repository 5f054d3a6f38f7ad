/*
 * Worker that reports a message as read to the push server. sendMessageRead enqueues a one-time
 * request carrying the message id; when run, the worker qualifies the id with a server id, adds it
 * to the stored unread set, sends the whole set, broadcasts the delivery result and then clears
 * the set. Server and interaction exceptions are broadcast as errors and end in failure.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo

class MessageReadWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    @Suppress("SpellCheckingInspection")
    companion object {

        private const val EXTRA_KEY_ID = "key.id"

        fun sendMessageRead(context: Context, messageId: String) {
            val data = HashMap<String, String>()
            data[EXTRA_KEY_ID] = messageId
            val builder = OneTimeWorkRequest.Builder(MessageReadWorker::class.java)
            val inputData = Data(data as Map<String, Any>)
            builder.setInputData(inputData)
            val worker = builder.build()
            WorkManager.getInstance(context).enqueue(worker)
        }
    }

    lateinit var pushRepo: PushRepo
    lateinit var configuration: Configuration

    init {
        // Injection fills pushRepo and configuration here, before doWork or getMessageId can read
        // them.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")
        try {
            delegateIntent()
            return Result.Success()
        } catch (e: PushServerErrorException) {
            Logger.e("Message read handling failed " + e.message)
            PushBroadcastReceiver.sendError(context, configuration.getPermissionsPrefix(), e.errorMessage)
        } catch (e: PushServerInteractionException) {
            Logger.e("Message read handling failed " + e.message)
            PushBroadcastReceiver.sendError(context, configuration.getPermissionsPrefix(), e.message)
        }
        // Reached only after one of the two caught exceptions; any other exception propagates out
        // of doWork.
        return Result.Failure()
    }

    @Throws(PushServerInteractionException::class, PushServerErrorException::class)
    private fun delegateIntent() {
        Logger.d("Handle ACTION_READ_MESSAGE")
        val messageId = getMessageId(inputData)
        // A missing id ends the work without a server call, and doWork still returns success.
        if (messageId == null) {
            // skip delegate if messageId not found
            return
        }
        val messageIds = hashSetOf(messageId)
        pushRepo.getLocalPreferences().addUnreadMessageIds(messageIds)
        Logger.d("Run mark message as read messageIds = $messageIds")
        // Ids left from earlier failed runs are still in the stored set, since removal happens
        // only after this call and the broadcast succeed, so they are sent again here.
        val messageDeliveryResult = pushRepo.getRemoteApi().markMessagesAsRead(pushRepo.getLocalPreferences().unreadMessageIds)
        PushBroadcastReceiver.messagesWereRead(applicationContext, configuration.getPermissionsPrefix(), ArrayList(messageDeliveryResult))
        pushRepo.getLocalPreferences().removeUnreadMessages()
    }

    private fun getMessageId(inputData: Data): String? {
        val messageId = inputData.getString(EXTRA_KEY_ID) ?: return null
        val primaryServerId = configuration.getPrimaryServerId()
        // An id without a colon gets the primary server id as prefix: with primary id srv1, 42
        // becomes srv1:42 while srv2:42 is kept.
        return if (messageId.contains(":"))
            messageId
        else
            "$primaryServerId:$messageId"
    }
}
