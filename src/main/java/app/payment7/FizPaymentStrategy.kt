/*
 * Holds the fields, values and rules of the private-person payment form that PaymentFormModel
 * picks for FIZ or SALARY payments when the payer's bank is not TINKOFF, SBER or TOCHKA. The model
 * writes values into fieldValues through setFieldValue or fillFrom and runs its shared checks,
 * which call validateInn here. It then calls buildPayment to turn the same map into a PaymentBody.
 * An empty editable list leaves every field editable and validated.
 */
package app.payment7

import android.text.TextUtils
import app.payment5.CashoffTaxFieldsDto
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import menuitem.EditableItem
import statement.model.Payer
import java.math.BigDecimal

/**
 * Форма для платежей физическому лицу, если банк плательщика не Тинькофф, Сбер или Точка
 *
 * [PaymentFormStrategy]
 */
class FizPaymentStrategy(
    override val editableFields: List<EditableItem>,
) : PaymentFormStrategy() {

    /**
     * Shared with PaymentFormModel, which writes into it and reads it in buildErrors; a field
     * absent from the map reads as null.
     */
    override val fieldValues = mutableMapOf<EditableItem, Any?>()

    /**
     * setCompanyType in the base class inserts KPP at index 2, right after INN, for an LTD
     * company.
     */
    override val allFields = mutableListOf<EditableItem>(
        PaymentTextFieldData.RECEIVER_FIZ,
        PaymentTextFieldData.INN,
        PaymentTextFieldData.BIC,
        PaymentTextFieldData.RECEIVER_BANK,
        PaymentTextFieldData.CORR_ACCOUNT,
        PaymentTextFieldData.ACCOUNT,
        PaymentTextFieldData.PURPOSE,
        PaymentTextFieldData.AMOUNT
    )

    private val kppRequired = true

    init {
        // Runs after allFields is built, marking each field's isEditable from editableFields.
        updateEditability()
    }

    /**
     * setFieldValue still calls this after storing a value; this form has no dependent fields to
     * update.
     */
    override fun onFieldChanged(item: EditableItem, value: Any?) {}

    /**
     * A missing value becomes the text "null" through toString, and for AMOUNT BigDecimal then
     * throws NumberFormatException, so call this once buildErrors is empty.
     */
    override fun buildPayment(payer: Payer): PaymentBody =
        PaymentBody(
            amount = BigDecimal(fieldValues[PaymentTextFieldData.AMOUNT].toString()),
            receiverBankBic = fieldValues[PaymentTextFieldData.BIC].toString(),
            receiverBankCorrNumber = fieldValues[PaymentTextFieldData.CORR_ACCOUNT].toString(),
            receiverBankName = fieldValues[PaymentTextFieldData.RECEIVER_BANK].toString(),
            receiverAccountNumber = fieldValues[PaymentTextFieldData.ACCOUNT].toString(),
            receiverName = fieldValues[PaymentTextFieldData.RECEIVER_FIZ].toString(),
            receiverInn = fieldValues[PaymentTextFieldData.INN].toString(),
            receiverKpp = null,
            paymentDetails = fieldValues[PaymentTextFieldData.PURPOSE].toString(),
            nds = payerState.toTaxField(Nds.NONE),
            tax = CashoffTaxFieldsDto(),
            type = PaymentType.FIZ,
            revenueTypeCode = null
        )

    /**
     * Инн обязательно 12 знаков
     */
    override fun validateInn(fieldValues: Map<EditableItem, Any?>): Int? =
        fieldValues[PaymentTextFieldData.INN].toString().run {
            // Passes only exactly 12 digits, e.g. "123456789012"; a 10-digit value fails, and so
            // does a missing one, read as "null".
            if (length == 12 && TextUtils.isDigitsOnly(this)) {
                null
            } else {
                R.string.payment_inn_fiz_error
            }
        }

    override fun isKppRequired(): Boolean = kppRequired

    override fun fillFrom(paymentDetail: PaymentDetail) {
        fieldValues[PaymentTextFieldData.RECEIVER_FIZ] = paymentDetail.receiverName
        // Stored as text so buildPayment can parse it back with BigDecimal.
        fieldValues[PaymentTextFieldData.AMOUNT] = paymentDetail.amount.toString()
        fieldValues[PaymentTextFieldData.BIC] = paymentDetail.receiverBankBic
        fieldValues[PaymentTextFieldData.CORR_ACCOUNT] = paymentDetail.receiverBankCorrNumber
        fieldValues[PaymentTextFieldData.RECEIVER_BANK] = paymentDetail.receiverBankName
        fieldValues[PaymentTextFieldData.ACCOUNT] = paymentDetail.receiverAccountNumber
        fieldValues[PaymentTextFieldData.PURPOSE] = paymentDetail.paymentDetails
        fieldValues[PaymentTextFieldData.INN] = paymentDetail.receiverInn
        // Reapplies the editable flags after the values are replaced.
        updateEditability()
    }
}
