package app.core

import logging.Logger

/**
 * Shared stream callbacks of the screens.
 */
object RxUtils {

    /**
     * Error consumer for streams whose failure the screen does not show: the error is logged.
     */
    @JvmStatic
    fun onError(throwable: Throwable) {
        // Used as a subscribe error callback: the error is logged and not rethrown.
        Logger.logError(throwable)
    }
}
