package app.company2

import app.repository.LinkRepository
import callbacks.NameReporter
import io.reactivex.schedulers.Schedulers
import logging.Logger2

/**
 * Hands the device's push token to the server (device/push/token/change) once a right PIN has
 * stored the session's new tokens; the outcome is only logged.
 */
class PushTokenReporter(private val repository: LinkRepository) : NameReporter {

    /**
     * The subscription is not kept, so the call cannot be cancelled and runs to its end. A failure
     * reaches only the log.
     */
    override fun report(name: String) {
        repository.prepareLink(name).subscribeOn(Schedulers.io())
            .subscribe({ Logger2.info("sendPushToken success") }, { Logger2.error(it) })
    }
}
