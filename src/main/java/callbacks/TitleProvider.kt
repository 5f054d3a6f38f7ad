package callbacks

interface TitleProvider {

    /**
     * The title may be null.
     */
    fun getTitle(): String?
}
