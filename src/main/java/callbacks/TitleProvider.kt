package callbacks

interface TitleProvider {

    /**
     * The title may be null.
     */
    fun getTitle(): String?

    /**
     * The installed version name of the app.
     */
    fun version(): String
}
