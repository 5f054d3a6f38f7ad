package payment4

import java.io.Serializable

class PaymentBankStatus : Serializable {

    /**
     * Any two instances compare equal, since no fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentBankStatus) return false
        return true
    }

    /**
     * hashCode is the same for every instance, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "PaymentBankStatus(bankId=null, bankType=null, action=null, message=null)"
}
