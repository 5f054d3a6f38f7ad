package app.payment.state

import com.teldevex.vtb.domain.enumerations.payment.Nds

/**
 * The payer's VAT rate as the payment request carries it: the rate's wire value
 * ("none", "0", "10", "18", "20").
 */
class PayerState {

    /**
     * Passes the rate's own value through unchanged, with no mapping here.
     */
    fun toTaxField(nds: Nds): String = nds.value
}
