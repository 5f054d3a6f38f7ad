package api

/**
 * An enum whose API value is the string the server sends.
 */
interface ApiValue {
    /**
     * Must return exactly the string the server uses for this constant.
     */
    fun getValue(): String
}
