/*
 * Registers the device's push token with the server as a unique background job. register enqueues
 * the job under a fixed name with KEEP, so a request made while one is pending or running is
 * dropped. doWork obtains a token, which is the raw token of a lone "gcm" client or a JSON of
 * every client's token, calls the remote register API, and compares the returned device address
 * and token with the stored ones. It broadcasts updates or a failure reason to the app, and may
 * then start MessageReceiverWorker. The job fails only on a missing token or a
 * PushServerErrorException, while other exceptions propagate out of doWork.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.PushUtils
import com.elvevan.android.push_lite.utils.Strings
import java.io.IOException
import javax.inject.Inject

class RegistrationWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {


    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    /**
     * Uses the library component rather than the push component, and fills the fields before
     * doWork runs.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun doWork(): Result {
        Logger.d("Start RegistrationWorker...")

        // An invalid token becomes null, the same as a failed fetch in the single-client path, and
        // both end in failure.
        val token = try {
            getPushToken(applicationContext)
        } catch (e: InvalidTokenException) {
            Logger.d("Current push token is invalid. " + e.message)
            null
        }

        if (token == null) {
            Logger.d("Cancel registration")
            return Result.failure()
        }

        Logger.d("Current push token: $token")
        try {
            val response = pushRepo.getRemoteApi().register(applicationContext, token)
            // A response without a device address is reported to the app as a failure, yet the job
            // still returns success.
            if (response.deviceAddress != null) {
                
                // The comparison uses the address type's equals, so an unchanged address sends no
                // broadcast and is not rewritten.
                if (response.deviceAddress != pushRepo.getLocalPreferences().getDeviceAddress()) {
                    Logger.d("Send device address updated deviceAddress: ${response.deviceAddress!!.deviceAddress}")
                    pushRepo.getLocalPreferences().setDeviceAddress(response.deviceAddress)
                    PushBroadcastReceiver.sendDeviceAddressUpdated(context, configuration.permissionsPrefix, response.deviceAddress!!.deviceAddress)
                }
                // The token is saved, together with the library version, only when it differs from
                // the stored one, and only then is the new receiver id broadcast.
                if (!Strings.equals(pushRepo.getLocalPreferences().getLocalPushToken(), token)) {
                    saveRegisterData(token)
                    Logger.d("Send new receiver id")
                    PushBroadcastReceiver.sendNewReceiverId(context, configuration.permissionsPrefix, token)
                }

            } else {
                // The reason is chosen in order: serviceError first, then systemError but only
                // when it has an errorCode, and otherwise a null reason is broadcast.
                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(context,
                        configuration.permissionsPrefix,
                        (when {
                            (response.serviceError != null) -> {
                                "response.serviceError: " + response.serviceError
                            }
                            (response.systemError != null) -> {
                                if (response.systemError!!.errorCode != null) {
                                    "response.systemError.errorCode: " + response.systemError!!.errorCode
                                } else {
                                    null
                                }
                            }
                            else -> {
                                null
                            }
                        }))
            }

            // This runs after either branch; because saveRegisterData may have just stored the
            // token and version, a first successful registration can already pass.
            if (verifyToSendMessageReceived(token)) {
                Logger.d("Send message received force = false, serverId = null ")
                MessageReceiverWorker.sendMessageReceived(context, null, null, null, null)
            }
        } catch (e: PushServerErrorException) {
            Logger.e("Failed to complete token refresh: " + e.message)
            PushBroadcastReceiver.sendDeviceAddressUpdateFailed(context, configuration.permissionsPrefix, "Failed to complete token refresh: " + e.message)
            return Result.failure()
        }
        return Result.success()
    }

    @Throws(InvalidTokenException::class)
    private fun getPushToken(context: Context): String? {
        val pushClients = configuration.pushClients
        val defaultPushClient = pushClients["gcm"]
        // For example, clients {"gcm"} give the raw token, while {"gcm","hms"} or a lone non-"gcm"
        // client take the JSON path.
        return if (pushClients.size == 1 && defaultPushClient != null) {
            try {
                defaultPushClient.getToken(context)
            } catch (e: IOException) {
                Logger.e("Failed get token from FCM: " + e.message)
                null
            }

        } else {
            val tokens = HashMap<String, String>(pushClients.size)
            for ((key, value) in pushClients) {
                try {
                    // A client whose fetch throws IOException is left out, so the JSON holds only
                    // the tokens that succeeded.
                    tokens[key] = value.getToken(context)
                } catch (e: IOException) {
                    Logger.e("Failed get token from $key: ${e.message}")
                }
            }
            PushUtils.pushAddressToJson(tokens)
        }
    }

    private fun saveRegisterData(token: String) {
        this.pushRepo.getLocalPreferences().setLocalPushToken(token)
        // This version string must match the literal checked in verifyToSendMessageReceived, or
        // that check never passes.
        this.pushRepo.getLocalPreferences().setLibVersion("3.5.2")
    }

    private fun verifyToSendMessageReceived(token: String): Boolean {
        // True only when a device address is stored, the stored token equals the current one, and
        // the stored version is "3.5.2".
        return pushRepo.getLocalPreferences().getDeviceAddress() != null && Strings.equals(pushRepo.getLocalPreferences().getLocalPushToken(), token) && Strings.equals(pushRepo.getLocalPreferences().getLibVersion(), "3.5.2")
    }

    companion object {
        private const val WORKER_NAME = "com.elvevan.android.push_lite.RegistrationWorker"

        fun register(context: Context) {
            Logger.d("Start registration")
            val workRequest = OneTimeWorkRequest.Builder(RegistrationWorker::class.java).build()
            // With KEEP, a second register call while this unique work is unfinished leaves the
            // existing job in place.
            WorkManager.getInstance(context).enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
