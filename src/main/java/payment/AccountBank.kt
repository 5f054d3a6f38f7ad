/*
 * AccountBank holds a connected bank's id and a connection flag. It parcels them as a string
 * followed by an int 1 or 0, and AccountBankCreator reads them back in that order. Account embeds
 * it by calling these methods directly, and equals and hashCode cover both fields.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

/**
 * [Parcelable]
 * @property connectedBankId [String] id of the connected bank
 * @property connected [Boolean] connection flag
 */
class AccountBank(
    val connectedBankId: String,
    val connected: Boolean
) : Parcelable {

    /**
     * Exactly two values are written, with no length or marker, and Account's reader depends on
     * this fixed layout.
     */
    override fun writeToParcel(out: Parcel, description: Int) {
        out.writeString(connectedBankId)
        out.writeInt(if (connected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else {
            when (other is AccountBank) {
                true -> connectedBankId == other.connectedBankId && connected == other.connected
                false -> false
            }
        }

    /**
     * For example, if the id hashes to h and connected is true, the result is h*31+1.
     */
    override fun hashCode() = connectedBankId.hashCode().run {
        times(31).plus(if (connected) 1 else 0)
    }

    override fun toString() = "AccountBank(connectedBankId=$connectedBankId, connected=$connected)"

    companion object {

        @JvmField
        val CREATOR = AccountBankCreator()
    }

    class AccountBankCreator : Parcelable.Creator<AccountBank> {
        override fun createFromParcel(parcel: Parcel) = AccountBank(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountBank>(size)
    }
}
