/*
 * Stores one on/off flag, read by isEnabled and written by setEnabled.
 */
package callbacks

interface FlagStorage {

    fun isEnabled(): Boolean

    fun setEnabled(isEnabled: Boolean)
}
