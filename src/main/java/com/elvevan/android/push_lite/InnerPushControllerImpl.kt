/*
 * Push controller that keeps device state in pushRepo's local preferences, calls its remote API
 * for message sending and counter reset, and schedules worker classes for registration, read
 * receipts and message refresh. Initialization proceeds only in the process named like the
 * application and only once a device UUID is stored; assigning deviceUid re-runs registration
 * under the same UUID check. Logging is configured on the shared Logger object, so setLogPrefix
 * and init affect every Logger caller.
 */
package com.elvevan.android.push_lite

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend
import com.elvevan.android.push_lite.utils.CommonUtils

open class InnerPushControllerImpl(
  context: Context,
  private val pushRepo: PushRepo
) : IPushController {

    /**
     * Only the application context is kept, since it is used for system services and worker
     * scheduling for as long as the controller lives.
     */
    private val appContext: Context = context.applicationContext

    override var locationProvider: LocationProvider? = null

    init {
        Logger.d("Push controller created")
    }
    /**
     * Looks up this process's name by matching its pid in the running app processes; a null list
     * or no match yields an empty name, which init compares like any other.
     */
    private val currentProcessName: String
        get() {
            val pid = Process.myPid()
            val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = manager.runningAppProcesses ?: return ""
            for (processInfo in runningProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
            return ""
        }

    override fun init() {
        val appProcessName = appContext.applicationInfo.processName
        val currentProcessName = currentProcessName
        // Any other process of the app stops here, so registration is scheduled only from the
        // process whose name matches applicationInfo.processName.
        if (currentProcessName != appProcessName) {
            Logger.d("Stop init. Another process is coming.")
            return
        }
        Logger.d("Call init")
        // The manifest meta-data flag is read before the UUID check, so the log lines that follow
        // already honor it; it defaults to false.
        Logger.isLoggable = (
            CommonUtils.getMetaData(appContext).getBoolean("com.pushserver.android.logs", false)
        )
        if (pushRepo.getLocalPreferences().deviceUuid == null) {
            Logger.d("Can`t perform init due empty deviceUuid")
            return
        }
        Logger.d("start RegistrationWorker.register")
        RegistrationWorker.register(appContext)
    }

    @Throws(PushServerErrorException::class)
    override fun sendMessage(content: String?, isSystem: Boolean): InMessageSend.Response {
        Logger.d("Call sendMessage: content = $content isSystem =$isSystem")
        val response = pushRepo.getRemoteApi().sendMessage(content, isSystem)
        return response
    }

    override fun sendMessageAsync(
        content: String?,
        isSystem: Boolean,
        callback: RequestCallback<InMessageSend.Response, PushServerErrorException>
    ) {
        Logger.d("Call sendMessageAsync: content = $content isSystem =$isSystem")
        // The wrapper forwards result and error to the caller's callback unchanged.
        pushRepo.getRemoteApi().sendMessageAsync(content, isSystem, object : RequestCallback<InMessageSend.Response, PushServerErrorException> {
            override fun onResult(result: InMessageSend.Response) {
                callback.onResult(result)
            }

            override fun onError(error: PushServerErrorException) {
                callback.onError(error)
            }
        })
    }

    override fun notifyMessageRead(messageId: String) {
        Logger.d("Call notifyMessageRead: %s", messageId)
        MessageReadWorker.sendMessageRead(appContext, messageId)
    }

    override fun notifyMessageUpdateNeeded() {
        Logger.d("Call notifyMessageUpdateNeeded")
        // Refresh requires a stored device address; the worker is then started with every optional
        // argument null.
        if (pushRepo.getLocalPreferences().deviceAddress == null) {
            Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress")
            return
        }
        Logger.d("Send message received force = true, serverId = null ")
        MessageReceiverWorker.sendMessageReceived(appContext, null, null, null, null)
    }

    @Throws(PushServerErrorException::class)
    override fun resetCounterSync() {
        Logger.d("Call resetCounterSync")
        pushRepo.getRemoteApi().resetCounterSync(pushRepo.getLocalPreferences().deviceAddress)
    }

    override var deviceUid: String
        get() {
            Logger.d("Call getDeviceUid")
            return pushRepo.getLocalPreferences().deviceUuid
        }
        set(value) {
            Logger.d("Call setDeviceUid: %s", value)
            pushRepo.getLocalPreferences().setDeviceUuid(value)
            // The value is re-read after storing it, and registration starts only when the stored
            // UUID is non-null.
            if (pushRepo.getLocalPreferences().deviceUuid == null) {
                Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceUuid")
                return
            }
            Logger.d("start RegistrationWorker.register")
            RegistrationWorker.register(appContext)
        }

    override fun setLogPrefix(logPrefix: String) {
        Logger.TAG_PREFIX = logPrefix
    }

    override val deviceAddress: String?
        get() {
            Logger.d("Call getDeviceAddress")
            return pushRepo.getLocalPreferences()?.deviceAddress?.deviceAddress
        }

    override val version: String?
        get() {
            return "3.5.2"
        }
}
