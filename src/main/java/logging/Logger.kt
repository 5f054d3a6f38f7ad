package logging

import android.util.Log

/**
 * The app's logger: every line goes to android.util.Log under one tag. Implementations may
 * override single levels; the companion logs directly.
 */
interface Logger {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(throwable: Throwable) {
        // A throwable without a message logs an empty text, with its stack trace.
        Log.e(TAG, throwable.message.orEmpty(), throwable)
    }

    fun error(tag: LogTag, throwable: Throwable) {
        Log.e(TAG, "[$tag] ${throwable.message.orEmpty()}", throwable)
    }

    fun logError(throwable: Throwable, message: String? = null) {
        Log.e(TAG, message ?: throwable.message.orEmpty(), throwable)
    }

    fun logMessage(message: String) {
        Log.i(TAG, message)
    }

    /**
     * The companion implements Logger with its default methods, so Logger.info(...) can be called
     * without an instance.
     */
    companion object : Logger {
        const val TAG = "App"
    }
}
