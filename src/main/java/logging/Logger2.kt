/*
 * Static wrappers for Java callers: most forward to the Logger companion, which writes under its
 * TAG; w and error(String) call Log directly with the same tag.
 */
package logging

import android.util.Log

/**
 * Short-named logging calls; they write through [Logger] under the app's tag.
 */
object Logger2 {

    @JvmStatic
    fun log(message: String) = Logger.log(message)

    @JvmStatic
    fun info(message: String) = Logger.info(message)

    @JvmStatic
    fun i(message: String) = Logger.info(message)

    @JvmStatic
    fun debug(message: String) = Logger.debug(message)

    @JvmStatic
    fun d(message: String) = Logger.debug(message)

    @JvmStatic
    fun w(message: String) {
        Log.w(Logger.TAG, message)
    }

    @JvmStatic
    fun warn(message: String) = w(message)

    @JvmStatic
    fun e(throwable: Throwable) = Logger.error(throwable)

    /**
     * Logs the class and method that called it.
     */
    @JvmStatic
    fun trace() {
        // Element 0 is trace itself, so element 1 is its caller; getOrNull covers a stack trace
        // too short to have one, which logs just the word trace.
        val caller = Throwable().stackTrace.getOrNull(1)
        Logger.debug(if (caller != null) "${caller.className}.${caller.methodName}" else "trace")
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(Logger.TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) = Logger.error(throwable)
}
