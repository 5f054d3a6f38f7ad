/*
 * Fetches pending push messages from the server in a background job and passes the results to
 * local storage, the server and app broadcasts. sendMessageReceived queues one uniquely named job
 * carrying the session, server id and message id. doWork skips ids already in the processed store;
 * otherwise doSync picks the plain or location-enriched loop. Each loop pages through the server
 * with a stored sync token until no further request is asked for, then reruns once per id left in
 * the waiting store.
 */
package com.elvevan.android.push_lite

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

import javax.inject.Inject
import javax.inject.Named

class MessageReceiverWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {
        private const val MESSAGE_RECEIVER_WORKER_NAME = "MessageReceiverWorkerName"

        private const val EXTRA_KEY_ID = "key.id"
        private const val EXTRA_KEY_SESSION = "key.session"
        private const val EXTRA_KEY_SERVER_ID = "key.serverId"
        private const val EXTRA_KEY_GEO_ID = "key.geo.id"

        /**
         * Null arguments are stored as null. The geo id key is not set here, so doSync reads null
         * for it on jobs queued through this method.
         */
        fun sendMessageReceived(context: Context, session: String?, serverId: String?, id: String?, onSuccess: (() -> Unit)?) {
            val dataToSend = mapOf(
                EXTRA_KEY_SESSION to session,
                EXTRA_KEY_SERVER_ID to serverId,
                EXTRA_KEY_ID to id
            )
            val data = androidx.work.Data.Builder().putAll(dataToSend).build()
            val request = OneTimeWorkRequest.Builder(MessageReceiverWorker::class.java)
                .setInputData(data)
                .build()
            // With KEEP, a job of this name that is still pending or running stays, and the new
            // request is dropped. The state is read once right after enqueueing, so it may be null
            // or already past IN_PROGRESS. onSuccess runs only when the state is exactly
            // IN_PROGRESS at that moment.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(MESSAGE_RECEIVER_WORKER_NAME, ExistingWorkPolicy.KEEP, request)
                .also { operation ->
                    val state = operation.state.value

                    if (state is Operation.State.IN_PROGRESS && onSuccess != null) {
                        onSuccess()
                    }
                    Logger.d("Current worker state: $state")
                }
        }
    }

    init {
        DaggerInjector.getOrCreateLibComponent(context)
            .inject(this)
    }

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var pushController: IPushController

    @Inject
    lateinit var pushRepo: PushRepo

    /**
     * Ids already synced, kept as the part after the last ':'. doWork checks incoming ids against
     * this store.
     */
    @Inject
    @Named("PushProcessedIds")
    lateinit var pushProcessedIdsStorage: IdsStorage

    /**
     * Ids still expected from the server; each one left after paging triggers another full sync
     * round.
     */
    @Inject
    @Named("WaitingPushIds")
    lateinit var waitingPushIdsStorage: IdsStorage

    private fun delegateIntent() {
        Logger.d("Handle ACTION_RECEIVED_MESSAGE")

        val data = inputData

        doSync(data)
    }

    /**
     * Skipped for an empty list, so stored unread messages are cleared only when the server
     * reports some as read.
     */
    private fun storeReadMessages(readMessageIds: List<String>) {
        if (readMessageIds.isNotEmpty()) {
            pushRepo.localPreferences.removeUnreadMessages()
            Logger.d("Read message ids: $readMessageIds")
            PushBroadcastReceiver.messagesWereRead(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(readMessageIds)
            )
        }
    }

    private fun storeReceivedMessages(receivedMessages: List<PushMessage>) {
        if (receivedMessages.isNotEmpty()) {
            Logger.d("Received message ids count: [${receivedMessages.size}] ")
            val ids = receivedMessages.map { it.messageId }.toHashSet()
            pushRepo.localPreferences.addReceivedMessageIds(ids)
            // Sends the whole stored set, including ids kept from earlier calls. If this call
            // throws, the clearing and broadcast below are skipped and the stored ids remain for
            // the next attempt.
            pushRepo.remoteApi.markMessagesAsReceived(pushRepo.localPreferences.receivedMessageIds)
            pushRepo.localPreferences.removeReceivedMessages()
            PushBroadcastReceiver.saveMessages(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(receivedMessages)
            )
        }
    }

    /**
     * Example: stored token T1 gets a response with needYetAnotherRequest true and nextSyncToken
     * T2. T2 is saved and sent with the next request. The loop ends when that flag is false or
     * null, or when the response is null.
     */
    private fun sync(sessionKey: String?, serverId: String) {
        var hasMoreMessages: Boolean
        Logger.d("Sync: sessionKey = $sessionKey serverId = $serverId")
        var synchronizationToken = pushRepo.localPreferences.getSyncToken(serverId)
        do {
            Logger.d("Sync one step: sessionKey = $sessionKey syncToken = $synchronizationToken serverId = $serverId")
            val response =
                pushRepo.remoteApi.getMessages(sessionKey, synchronizationToken, serverId)
            Logger.d("syncOneStep received: $response")
            if (response != null) {
                storeReceivedMessages(response.pushMessages)
                storeReadMessages(response.readMessageIds)
                hasMoreMessages = response.needYetAnotherRequest ?: false
                if (hasMoreMessages) {
                    Logger.d("doSync: has more messages")
                }
                // The literal string "null" counts as a missing token, so the last saved token
                // stays in use.
                if (response.nextSyncToken != "null" && response.nextSyncToken != null) {
                    synchronizationToken = response.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(synchronizationToken, serverId)
                }
                // Only the message's own id, after its server id and ':', is tracked
                val pushProcessedIds = mutableSetOf<String>()
                response.pushMessages.forEach {
                    // "srv:42" yields "42"; an id without ':' is kept whole.
                    pushProcessedIds.add(it.messageId.split(":").last())
                }
                // Done per page, so ids from earlier pages stay recorded even if a later request
                // throws.
                pushProcessedIdsStorage.addIdsSet(pushProcessedIds)
                waitingPushIdsStorage.removeIds(pushProcessedIds)
            } else {
                Logger.d("doSync: has no more messages")
                hasMoreMessages = false
            }
            Logger.d("doSync: step finished")
        } while (hasMoreMessages)
        // Each waiting id removes itself and starts a recursive round that rereads the saved
        // token. Recursion ends once getNextId returns an empty string, and its depth grows by one
        // per such id.
        val waitingId = waitingPushIdsStorage.getNextId()
        if (waitingId.isNotEmpty()) {
            Logger.d("doSync: repeat by waiting in storage (nextId = $waitingId)")
            waitingPushIdsStorage.removeId(waitingId)
            sync(sessionKey, serverId)
        }
    }

    /**
     * Same paging as sync, but each request also carries geoMessageId and a location that is read
     * again on every page. Longitude and latitude are null when no provider is set or it gives no
     * location.
     */
    private fun syncWithEnrichment(sessionKey: String?, serverId: String, geoMessageId: String?) {
        var hasMoreMessages: Boolean
        Logger.d("SyncWithEnrichment: sessionKey = $sessionKey serverId = $serverId")
        var synchronizationToken = pushRepo.localPreferences.getSyncToken(serverId)
        do {
            val location = pushController.locationProvider?.getLocation()
            val longitude = location?.longitude?.toString()
            val latitude = location?.latitude?.toString()

            Logger.d("Sync one step with enrichment: sessionKey = $sessionKey syncToken = $synchronizationToken serverId = $serverId geoMessageId = $geoMessageId longitude = $longitude latitude = $latitude")
            val response =
                pushRepo.remoteApi.getMessagesWithEnrichment(sessionKey, synchronizationToken, serverId, geoMessageId, longitude, latitude)

            Logger.d("syncOneStep received: $response")
            if (response != null) {
                storeReceivedMessages(response.pushMessages)
                storeReadMessages(response.readMessageIds)
                hasMoreMessages = response.needYetAnotherRequest ?: false
                if (hasMoreMessages) {
                    Logger.d("doSync: has more messages")
                }
                if (response.nextSyncToken != "null" && response.nextSyncToken != null) {
                    synchronizationToken = response.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(synchronizationToken, serverId)
                }
                // Only the message's own id, after its server id and ':', is tracked
                val pushProcessedIds = mutableSetOf<String>()
                response.pushMessages.forEach {
                    pushProcessedIds.add(it.messageId.split(":").last())
                }
                pushProcessedIdsStorage.addIdsSet(pushProcessedIds)
                waitingPushIdsStorage.removeIds(pushProcessedIds)
            } else {
                Logger.d("doSync: has no more messages")
                hasMoreMessages = false
            }
            Logger.d("doSync: step finished")
        } while (hasMoreMessages)
        val waitingId = waitingPushIdsStorage.getNextId()
        if (waitingId.isNotEmpty()) {
            Logger.d("doSyncWithEnv: repeat by waiting in storage (nextId = $waitingId)")
            waitingPushIdsStorage.removeId(waitingId)
            syncWithEnrichment(sessionKey, serverId, geoMessageId)
        }
    }

    fun doSync(data: Data) {
        val session = data.getString(EXTRA_KEY_SESSION)
        // A missing server id falls back to the primary server from configuration.
        val serverId = data.getString(EXTRA_KEY_SERVER_ID) ?: configuration.getPrimaryServerId()
        Logger.d("Run sync with serverId = $serverId, sessionKey = $session")
        // The flag is read once per job, so every repeat round uses the same variant.
        if (configuration.isEnableMessagesEnrichment) {
            val geoMessageId = data.getString(EXTRA_KEY_GEO_ID)
            syncWithEnrichment(session, serverId, geoMessageId)
        } else {
            sync(session, serverId)
        }
    }

    /**
     * A message already in the processed store still returns success, so it is not retried. Only
     * the two push exceptions become an error broadcast and a failure; any other exception leaves
     * this method.
     */
    override fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")
        try {
            val inputId = inputData.getString(EXTRA_KEY_ID)
            if (inputId in pushProcessedIdsStorage.getAllIds()) {
                Logger.d("message was already processed (id = $inputId)")
            } else {
                delegateIntent()
            }
            return Result.success()
        } catch (e: PushServerErrorException) {
            Logger.e("Message receive handling failed ${e.message}")
            PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, e.errorMessage)
        } catch (e: PushServerInteractionException) {
            Logger.e("Message receive handling failed ${e.message}")
            PushBroadcastReceiver.sendError(
                context,
                configuration.permissionsPrefix,
                e.message
            )
        }
        return Result.failure()
    }
}
