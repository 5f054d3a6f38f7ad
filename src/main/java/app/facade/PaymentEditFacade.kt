package app.facade

import app.navigation.Navigator
import app.payment5.PaymentDetail
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import statement.model.Payer
import ui.navigation.Screen

/**
 * The screens of the payment editor: one page per kind of field, the editor itself to come back
 * to, and the preview of the saved payment.
 */
interface PaymentEditFacade {
    /** The tax period: basis code with day, month and year. */
    fun showTaxPeriodPicker(): Navigator

    /** The document date: day, month and year. */
    fun showDatePicker(): Navigator

    /** A select-with-info field, e.g. the revenue type code. */
    fun showTaxPicker(): Navigator

    /** A plain text field. */
    fun showEditField(): Navigator

    /** A chip field, e.g. the VAT rate. */
    fun showPaymentPriority(): Navigator

    /** A selector field, e.g. the payment basis. */
    fun showPaymentQueueNumber(): Navigator

    /** The payment editor that the field pages return to. */
    fun back(): Screen?

    fun openPaymentPreview(payer: Payer, paymentType: PaymentType, paymentId: String, paymentDetail: PaymentDetail?): Navigator
}
