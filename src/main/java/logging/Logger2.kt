package logging

import android.util.Log

/**
 * Short-named logging calls, written to android.util.Log under the app's tag.
 */
object Logger2 {

    @JvmStatic
    fun log(message: String) {
        Log.i(Logger.TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(Logger.TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(Logger.TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(Logger.TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(Logger.TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(Logger.TAG, message)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Log.e(Logger.TAG, throwable.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(Logger.TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(Logger.TAG, throwable.message.orEmpty(), throwable)
    }
}
