/*
 * Account carries one bank account's data and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and AccountCreator.createFromParcel reads them
 * back in that same order, so the two methods must always change together. The nested AccountBank
 * is written inline through its own methods, enums travel as their names, and the nullable payment
 * system is preceded by a presence flag. equals, hashCode and toString cover all nine constructor
 * properties, which gives the class value semantics.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import com.teldevex.vtb.domain.enumerations.bank.AccountType
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentSystem
import statement.model.Money

/**
 * [Parcelable]
 * @property id [String] unique identifier of account
 * @property accountBank [AccountBank] data of account bank
 * @property title [String] display account title
 * @property amount [Money] amount on account
 * @property accountNumberMask [String] account number mask
 * @property operationsAvailable [Boolean] flag of available operations
 * @property paymentSystem [PaymentSystem] payment system
 */
class Account(
    val id: String,
    val accountBank: AccountBank,
    val title: String,
    val amount: Money,
    val accountNumberMask: String,
    val type: AccountType,
    val operationsAvailable: Boolean,
    val paymentSystem: PaymentSystem?,
    val bankType: BankType
) : Parcelable {

    /**
     * Each write here has a matching read in createFromParcel. Adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong data.
     */
    override fun writeToParcel(out: Parcel, description: Int) {
        out.writeString(id)
        // The bank is written with no marker, so the reader must call AccountBank.CREATOR at
        // exactly this position.
        accountBank.writeToParcel(out, description)
        out.writeString(title)
        // Money goes through Java serialization and is read back with a cast, so Money must be
        // Serializable.
        out.writeSerializable(amount)
        out.writeString(accountNumberMask)
        // On read, valueOf throws IllegalArgumentException if this name is not a constant of the
        // reading build's AccountType.
        out.writeString(type.name)
        // The reader treats any non-zero value as true.
        out.writeInt(if (operationsAvailable) 1 else 0)
        // A null value writes only 0, and the reader then skips the name. A non-null value writes
        // 1 followed by the enum name.
        if (paymentSystem == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(paymentSystem.name)
        }
        out.writeString(bankType.name)
    }

    /**
     * Nothing special, such as file descriptors, is embedded, so 0 is returned.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else {
            // In the true branch `other` is smart-cast to Account. This lets all nine fields be
            // compared in the same order that hashCode folds them.
            when (other is Account) {
                true -> id == other.id &&
                        accountBank == other.accountBank &&
                        title == other.title &&
                        amount == other.amount &&
                        accountNumberMask == other.accountNumberMask &&
                        type == other.type &&
                        operationsAvailable == other.operationsAvailable &&
                        paymentSystem == other.paymentSystem &&
                        bankType == other.bankType
                false -> false
            }
        }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, and Int
     * overflow simply wraps. A null paymentSystem contributes 0 through Kotlin's nullable hashCode
     * extension.
     */
    override fun hashCode() =
        id.hashCode().run {
            times(31).plus(accountBank.hashCode()).run {
                times(31).plus(title.hashCode()).run {
                    times(31).plus(amount.hashCode()).run {
                        times(31).plus(accountNumberMask.hashCode()).run {
                            times(31).plus(type.hashCode()).run {
                                times(31).plus(if (operationsAvailable) 1 else 0).run {
                                    times(31).plus(paymentSystem.hashCode()).run {
                                        times(31).plus(bankType.hashCode())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun toString() = "Account(id=$id, accountBank=$accountBank, title=$title," +
            " amount=$amount, accountNumberMask=$accountNumberMask, type=$type," +
            " operationsAvailable=$operationsAvailable, paymentSystem=$paymentSystem," +
            " bankType=$bankType)"

    companion object {

        @JvmField
        val CREATOR = AccountCreator()
    }

    class AccountCreator : Parcelable.Creator<Account> {
        /**
         * Kotlin evaluates arguments left to right, so these reads follow the write order. The !!
         * throws if a string slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = Account(
            parcel.readString()!!,
            AccountBank.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readSerializable() as Money,
            parcel.readString()!!,
            AccountType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) PaymentSystem.valueOf(parcel.readString()!!) else null,
            BankType.valueOf(parcel.readString()!!)
        )

        /**
         * Returns an array of nulls for Parcel to fill when it reads arrays of accounts.
         */
        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }
}
