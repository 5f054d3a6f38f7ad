/*
 * Holds the values of an ordinary transfer form and turns them into a PaymentBody of type PAY. A
 * fixed list of receiver, bank, purpose, amount and VAT fields is exposed through allFields.
 * Entered values live in fieldValues, which validateInn checks and buildPayment reads. fillFrom
 * copies a saved PaymentDetail back into the same map, choosing the company type from the INN
 * length before writing the values. It then refreshes editability, as the constructor does for the
 * empty form.
 */
package app.payment7

import android.text.TextUtils
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.NdsChip
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import app.payment5.CashoffTaxFieldsDto
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import menuitem.EditableItem
import statement.model.Payer
import java.math.BigDecimal

class PaymentForm(
    override val editableFields: List<EditableItem>
) : PaymentFormStrategy() {

    /**
     * Starts with all ten fields. The list is mutable and handed out by allFields, so its contents
     * can change after construction, and isKppRequired depends on that.
     */
    private val fields = mutableListOf<EditableItem>(
        PaymentTextFieldData.RECEIVER,
        PaymentTextFieldData.ACCOUNT,
        PaymentTextFieldData.BIC,
        PaymentTextFieldData.RECEIVER_BANK,
        PaymentTextFieldData.INN,
        PaymentTextFieldData.KPP,
        PaymentTextFieldData.CORR_ACCOUNT,
        PaymentTextFieldData.PURPOSE,
        PaymentTextFieldData.AMOUNT,
        PaymentChipFieldData.VALUE_ADDED_TAX
    )

    override val fieldValues = mutableMapOf<EditableItem, Any?>()
    /**
     * Returns the same map as fieldValues under a read-only type, so it reflects every later
     * write.
     */
    val values: Map<EditableItem, Any?>
        get() = fieldValues

    override val allFields: MutableList<EditableItem>
        get() = fields

    val submittable: Boolean = true

    init {
        updateEditability()
    }

    override fun onFieldChanged(key: EditableItem, value: Any?) = Unit

    /**
     * KPP is asked for while the form holds its field, that is unless the receiver was set to a
     * company type without one (see setCompanyType).
     */
    override fun isKppRequired(): Boolean = allFields.contains(PaymentTextFieldData.KPP)

    /**
     * Returns null only for 10 or 12 characters that are all digits, else the error string
     * resource. A missing INN becomes the text "null", four characters long, so it fails;
     * "1234567890" passes and "12345678901" fails on length.
     */
    override fun validateInn(values: Map<EditableItem, Any?>): Int? {
        val innLength = values[PaymentTextFieldData.INN].toString().length
        return if ((innLength == 10 || innLength == 12) && TextUtils.isDigitsOnly(values[PaymentTextFieldData.INN].toString())) {
            null
        } else {
            R.string.payment_inn_pay_error
        }
    }

    override fun buildPayment(payer: Payer): PaymentBody {
        // The stored chip value is an index into NdsChip.values(). A missing or non-Int value
        // makes the cast throw, and so does an index out of range.
        val nds = fieldsValidator.convert(NdsChip.values()[fieldValues[PaymentChipFieldData.VALUE_ADDED_TAX] as Int])
        val receiver = fieldValues[PaymentTextFieldData.RECEIVER].toString()
        val account = fieldValues[PaymentTextFieldData.ACCOUNT].toString()
        val bik = fieldValues[PaymentTextFieldData.BIC].toString()
        val receiverBank = fieldValues[PaymentTextFieldData.RECEIVER_BANK].toString()
        val purpose = fieldValues[PaymentTextFieldData.PURPOSE].toString()
        val inn = fieldValues[PaymentTextFieldData.INN].toString()
        // KPP alone stays nullable. The other fields turn a missing value into the text "null",
        // while an absent KPP is passed on as null.
        val kpp: String? = fieldValues[PaymentTextFieldData.KPP]?.toString()
        val corrAccount = fieldValues[PaymentTextFieldData.CORR_ACCOUNT].toString()
        // BigDecimal parses the stored text, so a blank or missing amount throws
        // NumberFormatException.
        val amount = BigDecimal(fieldValues[PaymentTextFieldData.AMOUNT].toString())
        // Only the three listed bank types get a VAT note, chosen by the Nds value, appended to
        // the purpose. Any other bank type gets the purpose unchanged.
        val ndsStr = when (payer.bankType) {
            BankType.TINKOFF, BankType.SBER, BankType.TOCHKA -> when (nds) {
                Nds.NONE -> " НДС не облагается"
                Nds.TEN -> " в т.ч. НДС 10%"
                Nds.EIGHTEEN -> " в т.ч. НДС 18%"
                Nds.TWENTY -> " в т.ч. НДС 20%"
                Nds.ZERO -> " в т.ч. НДС 0%"
            }
            else -> ""
        }

        return PaymentBody(
            amount = amount,
            receiverBankBic = bik,
            receiverBankCorrNumber = corrAccount,
            receiverBankName = receiverBank,
            receiverAccountNumber = account,
            receiverName = receiver,
            receiverInn = inn,
            receiverKpp = kpp,
            paymentDetails = purpose + ndsStr,
            nds = payerState.toTaxField(nds),
            tax = CashoffTaxFieldsDto(),
            type = PaymentType.PAY,
            revenueTypeCode = null
        )
    }

    override fun fillFrom(detail: PaymentDetail) {
        // A 12-character INN sets the individual type and leaves KPP unwritten. Any other length
        // sets LTD and writes KPP, storing a null KPP as an empty string.
        if (detail.receiverInn.length == 12) {
            setCompanyType(CompanyType.IE)
        } else {
            setCompanyType(CompanyType.LTD)
            fieldValues[PaymentTextFieldData.KPP] = detail.receiverKpp ?: ""
        }
        fieldValues[PaymentTextFieldData.AMOUNT] = detail.amount.toString()
        fieldValues[PaymentTextFieldData.BIC] = detail.receiverBankBic
        fieldValues[PaymentTextFieldData.CORR_ACCOUNT] = detail.receiverBankCorrNumber
        fieldValues[PaymentTextFieldData.RECEIVER_BANK] = detail.receiverBankName
        fieldValues[PaymentTextFieldData.ACCOUNT] = detail.receiverAccountNumber
        fieldValues[PaymentTextFieldData.RECEIVER] = detail.receiverName
        fieldValues[PaymentTextFieldData.INN] = detail.receiverInn
        fieldValues[PaymentTextFieldData.PURPOSE] = detail.paymentDetails
        // Stored as an enum ordinal because buildPayment reads it back as an index into
        // NdsChip.values().
        fieldValues[PaymentChipFieldData.VALUE_ADDED_TAX] =
            fieldsState.convert(detail.nds).ordinal
        // Called last, after every value is written.
        updateEditability()
    }
}
