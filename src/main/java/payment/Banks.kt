/*
 * Banks holds the list of connected banks and the primary account id, and @SerializedName fixes
 * their Gson JSON keys. equals compares the list element by element through ConnectedBank.equals,
 * so two lists with the same banks in a different order are not equal.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * @property connectedBanks [List] of [ConnectedBank] banks list
 * @property primaryAccountId [String] primary account id
 */
class Banks(
    @SerializedName("connectedBanks")
    val connectedBanks: List<ConnectedBank>,
    @SerializedName("primaryAccountId")
    private val primaryAccountId: String
) {

    override fun equals(other: Any?) =
        if (this === other) true
        else {
            when (other is Banks) {
                true -> connectedBanks == other.connectedBanks &&
                        primaryAccountId == other.primaryAccountId
                false -> false
            }
        }

    /**
     * The list hash depends on element order and on each ConnectedBank.hashCode, and the id's hash
     * is folded in after it.
     */
    override fun hashCode() = connectedBanks.hashCode().run {
        times(31).plus(primaryAccountId.hashCode())
    }

    override fun toString() =
        "Banks(connectedBanks=$connectedBanks, primaryAccountId=$primaryAccountId)"
}
