/*
 * Contract for the push library's controller: startup, sending messages to the server either
 * blocking or through a callback, read and refresh notifications, counter reset, logging prefix,
 * and device identity and location properties.
 */
package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend

interface IPushController {

    fun init()

    @Throws(PushServerErrorException::class)
    fun sendMessage(content: String?, isSystem: Boolean): InMessageSend.Response

    /**
     * Counterpart of sendMessage that reports server failures to the callback's onError instead of
     * throwing.
     */
    fun sendMessageAsync(
        content: String?,
        isSystem: Boolean,
        callback: RequestCallback<InMessageSend.Response, PushServerErrorException>
    )

    fun notifyMessageRead(messageId: String)

    fun notifyMessageUpdateNeeded()

    @Throws(PushServerErrorException::class)
    fun resetCounterSync()

    fun setLogPrefix(logPrefix: String)
    var deviceUid: String
    val deviceAddress: String?
    val version: String?
    var locationProvider: LocationProvider?
}
