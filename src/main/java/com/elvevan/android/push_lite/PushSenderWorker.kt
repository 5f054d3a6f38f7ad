/*
 * Handles one incoming push message in the background. onNewPush copies the message's string
 * extras and the push service name into WorkManager input data and enqueues a one-time job, and
 * doWork rebuilds a Bundle from that data. doWork skips repeats by serverMessageId through the
 * local preferences and separates technical pushes (session key present, no alert) from regular
 * ones. A new regular message is either handed to the notification dispatcher or broadcast to the
 * app, and unless it is flagged short, MessageReceiverWorker is asked for its full content. Every
 * non-technical push that passes the initial check is then acknowledged, including repeats.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.utils.PushUtils
import javax.inject.Inject

class PushSenderWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

  @Inject
  lateinit var pushRepo: PushRepo

  @Inject
  lateinit var configuration: Configuration

  @Inject
  lateinit var waitingPushIdsStorage: IdsStorage

  @Inject
  lateinit var notificationDispatcher: NotificationDispatcher

  /**
   * Injection runs in the constructor, so the lateinit fields are set before WorkManager calls
   * doWork.
   */
  init {
    DaggerInjector.getOrCreatePushComponent(context).inject(this)
  }

  override fun doWork(): Result {
    Logger.d("Start PushSenderWorker...")
    // Rebuilds a Bundle from the input pairs so the same getString lookups work here as on the
    // original push.
    val bundle = bundleOf(*inputData.keyValueMap.toList().toTypedArray())
    // A push without the required params fails the job before anything is marked or acknowledged.
    if (!PushUtils.isEdnaPush(bundle)) {
      Logger.d("Can`t find required params in push/data")
      return Result.failure()
    }
    // The "ps" code is mapped to a server id, which is used both in messageKey and in the server
    // acknowledgement.
    val serverId = configuration.getServerId(bundle.getString(PUSH_SERVER_CODE))
    val serverMessageId = bundle.getString(PUSH_SERVER_MESSAGE_ID)

    // A repeated serverMessageId skips display and the content fetch, but it still falls through
    // to the acknowledgement below.
    if (pushRepo.getLocalPreferences().isPushReceived(serverMessageId)) {
      Logger.d("push with same serverMessageId is already handled")
    } else {
      val sessionKey = bundle.getString(PUSH_SESSION_KEY)
      if (isTechnicalPush(bundle)) {
        // Technical pushes use their own received-set, and a repeat returns success here without
        // fetching content.
        if (pushRepo.getLocalPreferences().isTechnicalPushReceived(serverMessageId)) {
          return Result.success();
        }
        Logger.d("Technical push $bundle is coming...")
        pushRepo.getLocalPreferences().markTechnicalPushReceived(serverMessageId)
      } else {
        // The id is marked before display, so a later delivery with the same id is caught by the
        // check above.
        pushRepo.getLocalPreferences().markPushReceived(serverMessageId)
        // Pushes that share a sessionKey are shown only once, even with different
        // serverMessageIds, but each one still fetches content and is acknowledged.
        if (!pushRepo.getLocalPreferences().containsSessionKey(sessionKey)) {
          pushRepo.getLocalPreferences().addSessionKey(sessionKey)
          val alertText = bundle.getString(PUSH_ALERT)
          Logger.d("New edna push message received: alertText = $alertText with data: $bundle")
          // For example, serverId "s1" and serverMessageId "42" give "s1:42".
          val messageKey = "$serverId:$serverMessageId"
          Logger.d("Show push bundle: $bundle")
          // parseBoolean is true only for "true" in any case, so a missing key gives null, then
          // false, and the broadcast path.
          val showPushInternal = java.lang.Boolean.parseBoolean(bundle.getString(FORCE_DRAW_NOTIFICATION))
          Logger.d("Show push internal: $showPushInternal")

          if (showPushInternal) {
            notificationDispatcher.processRemoteMessage(bundle)
          } else {
            PushBroadcastReceiver.sendNewPushMessage(context, configuration.permissionsPrefix, messageKey, alertText, bundle)
          }
        }
      }

      if (bundle.containsKey(PUSH_ONLY_SHORT_MESSAGE) && java.lang.Boolean.parseBoolean(bundle.getString(PUSH_ONLY_SHORT_MESSAGE))) {
        Logger.d("Message without full content")
      } else {
        Logger.d("Message has full content")
        // The callback records the serverMessageId in waitingPushIdsStorage, but only when the id
        // is non-null.
        MessageReceiverWorker.sendMessageReceived(context, sessionKey, serverId, serverMessageId) {
          if (serverMessageId != null) {
            waitingPushIdsStorage.addId(serverMessageId)
          }
        }
      }
    }

    if (!isTechnicalPush(bundle)) {
      Logger.d("Sending push received (to server and cloud)")
      sendReceivedToServer(serverId, bundle, inputData.getString(EXTRA_PNS_NAME))
    }
    return Result.success()
  }

  /**
   * For example, sessionKey "abc" with no alert is technical, while an empty sessionKey, or any
   * alert, is not.
   */
  private fun isTechnicalPush(bundle: Bundle): Boolean {
    val sessionKey = bundle.getString(PUSH_SESSION_KEY)
    val alert = bundle.getString(PUSH_ALERT)
    return sessionKey?.isNotEmpty() == true && alert == null
  }

  /**
   * Sends two independent acknowledgements: one to the server through the remote API, whose
   * exceptions are only logged so the job still succeeds, and one through the push client named by
   * pnsName.
   */
  private fun sendReceivedToServer(serverId: String, bundle: Bundle, pnsName: String?) {
    val serverMessageId = bundle.getString(PUSH_SERVER_MESSAGE_ID)

    if (serverMessageId != null) {
      Logger.d("Sending push received to server")
      try {
        pushRepo.getRemoteApi().markPushAsReceived(serverMessageId, serverId, pnsName)
      } catch (e: Exception) {
        Logger.d("markPushAsReceived exception: $e")
      }

    } else {
      Logger.d("Empty serverMessageId, can`t send received to server")
    }

    if (pnsName != null) {
      configuration.getPushClient(pnsName)
              .sendAck(context, bundle.getString(PUSH_MESSAGE_ID))
    } else {
      Logger.d("Empty serverMessageId, can`t send received to server")
    }
  }

  companion object {
    private const val PUSH_SESSION_KEY = "sessionKey"
    private const val PUSH_SERVER_MESSAGE_ID = "serverMessageId"
    private const val PUSH_MESSAGE_ID = "messageId"
    private const val PUSH_ALERT = "alert"
    private const val PUSH_SERVER_CODE = "ps"
    private const val FORCE_DRAW_NOTIFICATION = "forceDrawNotification"

    private const val EXTRA_PNS_NAME = "extra.pns_name"
    private const val PUSH_ONLY_SHORT_MESSAGE = "onlyPush"


    /**
     * Only String values survive the copy, because Bundle.getString returns null for a key whose
     * value is not a String.
     */
    fun onNewPush(context: Context, pnsName: String, incomeMessage: Bundle) {
      Logger.d("Send new push")

      val data = HashMap<String, String?>()
      for (key in incomeMessage.keySet()) {
        data[key] = incomeMessage.getString(key)
      }
      // Set after the copy, so it overrides any same-named key in the message.
      data[EXTRA_PNS_NAME] = pnsName
      val workRequest = OneTimeWorkRequest.Builder(PushSenderWorker::class.java)
              .setInputData(Data.Builder().putAll(data.toMap()).build())
              .build()
      WorkManager.getInstance(context).enqueue(workRequest)
    }
  }
}
