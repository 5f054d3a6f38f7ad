package com.elvevan.android.push_lite.logger

import android.os.Build
import android.util.Log
import java.util.regex.Pattern

/**
 * Output goes to android.util.Log only while isLoggable is true.
 */
@Suppress("TooManyFunctions", "RedundantVisibilityModifier")
object Logger {

    /**
     * Meta data key related to logging.
     */
    const val META_LOGS = "com.pushserver.android.logs"

    /**
     * Flag to control logging output. Disabled by default.
     */
    @JvmStatic
    var isLoggable = false

    /**
     * Class names skipped when looking up the calling stack element.
     */
    private val fqcnIgnore: List<String> = listOf(Logger::class.java.name)

    /**
     * Prefix placed before any log message.
     */
    @JvmStatic
    var TAG_PREFIX: String = "ACME_PUSH_LIB"

    /**
     * Matches anonymous class suffixes such as `$1` at the end of a class name.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

    private const val MAX_TAG_LENGTH = 23
    private const val MAX_LOG_LENGTH = 4000

    @Suppress("MemberNameEqualsClassName")
    private fun StackTraceElement.createStackElementTag(): String {
        // The tag is the caller's simple class name with anonymous suffixes removed, e.g.
        // "com.x.Foo$1" becomes "Foo".
        var tag = className.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // Before API 24 the platform limits log tags to 23 characters, so longer tags are cut only
        // on those versions.
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    /**
     * Logs a message with level [Log.DEBUG].
     */
    @JvmStatic
    fun d(text: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, text, *args)

    /**
     * Logs a message with level [Log.ERROR].
     */
    @JvmStatic
    fun e(text: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, text, *args)

    /**
     * @param format the format string (see [java.util.Formatter.format])
     * @param args   the list of arguments passed to the formatter. If there are
     * more arguments than required by `format`,
     * additional arguments are ignored.
     */
    private fun formatMessage(format: String, args: Array<out Any?>): String =
        format.format(*args)

    /**
     * Logs a message with level [Log.INFO].
     */
    @JvmStatic
    fun i(text: String?, vararg args: Any?) = prepareLog(Log.INFO, null, text, *args)

    private fun log(logLevel: Int, tag: String, message: String) {
        // Short messages go out in one call. Only this ASSERT path leaves off TAG_PREFIX.
        if (message.length < MAX_LOG_LENGTH) {
            if (logLevel == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(logLevel, tag, "$TAG_PREFIX: $message")
            }
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            // When no newline remains, the rest of the message counts as one line.
            newline = if (newline != -1) newline else length
            do {
                // Each chunk leaves room for the prefix and ": ". With the 13-character default
                // prefix, a chunk is at most 4000 - 13 - 2 = 3985 characters.
                val end = minOf(newline, i + MAX_LOG_LENGTH - TAG_PREFIX.length - 2)
                val part = message.substring(i, end)
                val msg = "$TAG_PREFIX: $part"
                if (logLevel == Log.ASSERT) {
                    Log.wtf(tag, msg)
                } else {
                    Log.println(logLevel, tag, msg)
                }
                i = end
            } while (i < newline)
            // This skips the '\n' itself, so no chunk starts with a newline.
            i++
        }
    }

    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // Returning here skips formatting and the stack walk when logging is off.
        if (!isLoggable) {
            return
        }

        // A null or empty message with no throwable logs nothing. With a throwable, only its stack
        // trace is logged and args are ignored.
        val stringMessage = if (message.isNullOrEmpty()) {
            t?.let { Log.getStackTraceString(it) } ?: return
        } else {
            // Without args the text is not passed to the formatter, so a '%' in a plain message is
            // not read as a format specifier.
            val stringMessage = if (args.isEmpty()) {
                message
            } else {
                formatMessage(message, args)
            }

            if (t != null) {
                stringMessage + "\n" + Log.getStackTraceString(t)
            } else {
                stringMessage
            }
        }

        // The first stack frame outside Logger is the caller that the tag is named after.
        val element = Throwable().stackTrace.first { it.className !in (fqcnIgnore) }
        log(priority, element.createStackElementTag(), stringMessage)
    }

    /**
     * Logs a message with level [Log.VERBOSE].
     */
    @JvmStatic
    fun v(text: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, text, *args)

    /**
     * Logs a message with level [Log.WARN].
     */
    @JvmStatic
    fun w(text: String?, vararg args: Any?) = prepareLog(Log.WARN, null, text, *args)

    /**
     * Logs a message with level [Log.ASSERT].
     */
    @JvmStatic
    fun wtf(text: String?, vararg args: Any?) = prepareLog(Log.ASSERT, null, text, *args)

    /**
     * Logs a message with level [Log.DEBUG].
     */
    @JvmStatic
    fun d(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.DEBUG, e, text, *args)

    /**
     * Logs a message with level [Log.ERROR].
     */
    @JvmStatic
    fun e(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.ERROR, e, text, *args)

    /**
     * Logs a message with level [Log.INFO].
     */
    @JvmStatic
    fun i(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.INFO, e, text, *args)

    /**
     * Logs a message with level [Log.VERBOSE].
     */
    @JvmStatic
    fun v(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.VERBOSE, e, text, *args)

    /**
     * Logs a message with level [Log.WARN].
     */
    @JvmStatic
    fun w(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.WARN, e, text, *args)

    /**
     * Logs a message with level [Log.ASSERT].
     */
    @JvmStatic
    fun wtf(e: Throwable?, text: String?, vararg args: Any?) =
        prepareLog(Log.ASSERT, e, text, *args)

    /**
     * Logs a message with level [Log.DEBUG].
     */
    @JvmStatic
    fun d(e: Throwable?) = prepareLog(Log.DEBUG, e, null)

    /**
     * Logs a message with level [Log.ERROR].
     */
    @JvmStatic
    fun e(e: Throwable?) = prepareLog(Log.ERROR, e, null)

    /**
     * Logs a message with level [Log.INFO].
     */
    @JvmStatic
    fun i(e: Throwable?) = prepareLog(Log.INFO, e, null)

    /**
     * Logs a message with level [Log.VERBOSE].
     */
    @JvmStatic
    fun v(e: Throwable?) = prepareLog(Log.VERBOSE, e, null)

    /**
     * Logs a message with level [Log.WARN].
     */
    @JvmStatic
    fun w(e: Throwable?) = prepareLog(Log.WARN, e, null)

    /**
     * Logs a message with level [Log.ASSERT].
     */
    @JvmStatic
    fun wtf(e: Throwable?) = prepareLog(Log.ASSERT, e, null)
}
