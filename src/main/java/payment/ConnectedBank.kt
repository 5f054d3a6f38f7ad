/*
 * ConnectedBank describes one connected bank: its status, its accounts, optional capability flags
 * and display fields. It converts itself to and from a Parcel using the same positional layout as
 * Account. The accounts list is written as a count followed by each Account, and the two nullable
 * booleans each get a presence flag. bankStatus and message are var and take part in equals and
 * hashCode, so changing either one changes the object's hash while it sits in a hashed collection.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/**
 * [Parcelable]
 * @property bankId [String] id of bank
 * @property bankStatus [BankStatus] bank status
 * @property accounts [List] of [Account] accounts list
 * @property message [String] message
 */
class ConnectedBank(
    val bankId: String,
    val bankType: BankType,
    var bankStatus: BankStatus,
    val accounts: List<Account>,
    val canMakePayments: Boolean?,
    val canRequestSms: Boolean?,
    var message: String,
    val otherBankName: String?,
    val showUpdateButton: Boolean,
    val openApiAvailable: Boolean,
    val connectedBankUpdated: String?
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly. Every Account is
     * written inline, so its whole layout sits inside this one.
     */
    override fun writeToParcel(out: Parcel, description: Int) {
        out.writeString(bankId)
        out.writeString(bankType.name)
        out.writeString(bankStatus.name)
        // The reader uses this count to decide how many Account reads to perform. For example, a
        // count of 2 means two full Account layouts follow.
        out.writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(
                out,
                description
            )
        }
        // A non-null value writes 1 and then 1 or 0. A null value writes only 0, so null, false
        // and true take up one, two and two ints respectively.
        canMakePayments?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run { out.writeInt(0) }
        canRequestSms?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run { out.writeInt(0) }
        // message is non-null and its read uses !!, while otherBankName and connectedBankUpdated
        // are nullable strings read without !!.
        out.writeString(message)
        out.writeString(otherBankName)
        out.writeInt(if (showUpdateButton) 1 else 0)
        out.writeInt(if (openApiAvailable) 1 else 0)
        out.writeString(connectedBankUpdated)
    }

    override fun describeContents(): Int = 0

    /**
     * The accounts list is compared through Account.equals, in list order.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else {
            when (other is ConnectedBank) {
                true -> bankId == other.bankId &&
                        bankType == other.bankType &&
                        bankStatus == other.bankStatus &&
                        accounts == other.accounts &&
                        canMakePayments == other.canMakePayments &&
                        canRequestSms == other.canRequestSms &&
                        message == other.message &&
                        otherBankName == other.otherBankName &&
                        showUpdateButton == other.showUpdateButton &&
                        openApiAvailable == other.openApiAvailable &&
                        connectedBankUpdated == other.connectedBankUpdated

                false -> false
            }
        }

    override fun hashCode() =
        bankId.hashCode().run {
            times(31).plus(bankType.hashCode()).run {
                times(31).plus(bankStatus.hashCode()).run {
                    times(31).plus(accounts.hashCode()).run {
                        // A null Boolean contributes 0 through the nullable hashCode extension,
                        // and false and true use Boolean's own hash.
                        times(31).plus(canMakePayments.hashCode()).run {
                            times(31).plus(canRequestSms.hashCode()).run {
                                times(31).plus(message.hashCode()).run {
                                    times(31).plus(otherBankName.hashCode()).run {
                                        times(31).plus(if (showUpdateButton) 1 else 0).run {
                                            times(31).plus(if (openApiAvailable) 1 else 0).run {
                                                times(31).plus(
                                                    connectedBankUpdated.hashCode()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun toString(): String = "ConnectedBank(bankId=$bankId, bankType=$bankType," +
            " bankStatus=$bankStatus, accounts=$accounts, canMakePayments=$canMakePayments," +
            " canRequestSms=$canRequestSms, message=$message, otherBankName=$otherBankName," +
            " showUpdateButton=$showUpdateButton, openApiAvailable=$openApiAvailable," +
            " connectedBankUpdated=$connectedBankUpdated)"

    companion object {

        @JvmField
        val CREATOR = ConnectedBankCreator()
    }

    class ConnectedBankCreator : Parcelable.Creator<ConnectedBank> {
        /**
         * The arguments are evaluated left to right, so the reads follow the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel) = ConnectedBank(
            parcel.readString()!!,
            BankType.valueOf(parcel.readString()!!),
            BankStatus.valueOf(parcel.readString()!!),
            parcel.readInt().let {
                // Builds a fresh mutable list and reads exactly the count that was written. A
                // count of 0 gives an empty list.
                mutableListOf<Account>().apply {
                    for (i in 0 until it) {
                        add(
                            Account.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            },
            if (parcel.readInt() != 0) {
                // This runs only after a non-zero presence flag and reads the value that follows
                // it.
                parcel.readInt() != 0
            } else {
                // The presence flag was 0, so no value int follows and nothing more is read.
                null
            },
            if (parcel.readInt() != 0) {
                // This is the same presence scheme as for canMakePayments, applied to
                // canRequestSms.
                parcel.readInt() != 0
            } else {
                null
            },
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * Returns an array of nulls for Parcel to fill when it reads arrays of connected banks.
         */
        override fun newArray(size: Int) = arrayOfNulls<ConnectedBank>(size)
    }
}
