package logging

/**
 * Area of the app that a log line comes from.
 */
enum class LogTag {
    /**
     * Logger.error writes the tag's name in brackets before the message.
     */
    GENERAL
}
