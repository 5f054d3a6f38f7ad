package callbacks

interface ScreenEventLogger {

    /**
     * Every event is tagged with the screen name and carries its value as text.
     */
    fun logEvent(screenName: String, eventName: String, eventValue: String)

    /**
     * Starts the chat over for a signed-out user.
     */
    fun restoreUserSession()
}
