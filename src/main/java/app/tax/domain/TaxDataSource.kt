package app.tax.domain

import io.reactivex.Single
import payment.ConnectedBank
import payment.PaymentAccountUIModel

/**
 * The user's connected banks and the payment accounts they offer.
 */
interface TaxDataSource {

    /** Loads the connected banks. */
    fun observeTaxes(): Single<List<ConnectedBank>>

    /** The accounts of the given banks that a payment can be made from. */
    fun mapTaxes(banks: List<ConnectedBank>): List<PaymentAccountUIModel>
}
