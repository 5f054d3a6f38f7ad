/*
 * Drives the same private-person form as FizPaymentStrategy, chosen by PaymentFormModel for FIZ or
 * SALARY payments whose payer bank is TINKOFF, SBER or TOCHKA. It keeps the same field list, INN
 * check and fill logic, and adds a revenue type code to the built PaymentBody. That code is read
 * from the REVENUE_TYPE_CODE entry of fieldValues as a chip index, which the model's setFieldValue
 * can store; fillFrom leaves it unset.
 */
package app.payment7

import android.text.TextUtils
import app.payment5.CashoffTaxFieldsDto
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import com.teldevex.vtb.presentation.payment.model.RevenueCodeTypeChip
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import menuitem.EditableItem
import statement.model.Payer
import java.math.BigDecimal

/**
 * Форма для платежей физическому лицу, если банк плательщика Тинькофф, Сбер или Точка
 *
 * [PaymentFormStrategy]
 */
class RevenuePaymentStrategy(
    override val editableFields: List<EditableItem>,
) : PaymentFormStrategy() {

    override val fieldValues = mutableMapOf<EditableItem, Any?>()

    /**
     * REVENUE_TYPE_CODE is not in this list, so buildErrors never checks it and updateEditability
     * never sets its isEditable.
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
        // Runs after allFields is built, marking each field's isEditable from editableFields; an
        // empty list makes all of them editable.
        updateEditability()
    }

    override fun onFieldChanged(item: EditableItem, value: Any?) {}

    /**
     * Text fields follow the same rule as in FizPaymentStrategy: a missing one becomes "null", so
     * AMOUNT must hold a number or BigDecimal throws. RevenueTypeCode.valueOf needs a constant
     * with the chosen chip's name, or it throws IllegalArgumentException.
     */
    override fun buildPayment(payer: Payer): PaymentBody {
        // The stored Int indexes RevenueCodeTypeChip.values(), and when absent NO_CODE's ordinal
        // is used. An index outside the range throws ArrayIndexOutOfBoundsException, and a value
        // that is not an Int throws ClassCastException.
        val codeTypeChip =
            RevenueCodeTypeChip.values()[fieldValues[PaymentSelectWithInfoFieldData.REVENUE_TYPE_CODE] as Int? ?:
                RevenueCodeTypeChip.NO_CODE.ordinal]
        // Apart from the revenue type code (the chip of the same name), the body is built just as
        // in FizPaymentStrategy, with paymentType FIZ even for SALARY.
        return PaymentBody(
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
            revenueTypeCode = RevenueTypeCode.valueOf(codeTypeChip.name)
        )
    }

    /**
     * Same rule as FizPaymentStrategy: exactly 12 digits, e.g. "123456789012"; a missing INN reads
     * as "null" and fails.
     */
    override fun validateInn(fieldValues: Map<EditableItem, Any?>): Int? =
        fieldValues[PaymentTextFieldData.INN].toString().run {
            if (length == 12 && TextUtils.isDigitsOnly(this)) {
                null
            } else {
                R.string.payment_inn_fiz_error
            }
        }

    override fun isKppRequired(): Boolean = kppRequired

    /**
     * Fills each of the eight initial fields from the saved payment, AMOUNT as text, but not
     * REVENUE_TYPE_CODE. A rebuilt payment therefore falls back to NO_CODE until that chip is set.
     */
    override fun fillFrom(paymentDetail: PaymentDetail) {
        fieldValues[PaymentTextFieldData.RECEIVER_FIZ] = paymentDetail.receiverName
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
