/*
 * Logs info, debug and error messages; an error carries a throwable and an optional message.
 */
package callbacks

interface Logger2 {

    fun logInfo(logMessage: String)

    fun logError(throwable: Throwable, logMessage: String?)

    fun logDebug(logMessage: String)
}
