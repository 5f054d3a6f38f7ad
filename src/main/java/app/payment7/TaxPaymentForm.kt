/*
 * Holds the values of a tax payment form and turns them into a PaymentBody of type TAX_PAY. Its
 * tax fields come from the budget code, OKTMO, payment basis and the basis-dependent period and
 * document fields. The selected basis decides which of tax period, document number and document
 * date are present: onFieldChanged adds or drops them and their values, keeping the shared fields
 * list ordered by position. The init block applies this once with the default basis, and fillFrom
 * applies it again after loading a saved PaymentDetail. buildPayment consults the same three
 * visibility checks and sends "0" in place of hidden values.
 */
package app.payment7

import android.text.TextUtils
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.BasisChip
import com.teldevex.vtb.presentation.payment.model.NdsChip
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import app.payment5.CashoffTaxFieldsDto
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import menuitem.EditableItem
import statement.model.Payer
import java.math.BigDecimal

class TaxPaymentForm : PaymentFormStrategy() {

    /**
     * Starts with every field, the three basis-dependent ones last. Init trims them at once, and
     * any field added later is appended and then sorted back into place.
     */
    private val fields = mutableListOf<EditableItem>(
        PaymentTextFieldData.RECEIVER,
        PaymentTextFieldData.INN,
        PaymentTextFieldData.KPP,
        PaymentTextFieldData.BIC,
        PaymentTextFieldData.RECEIVER_BANK,
        PaymentTextFieldData.CORR_ACCOUNT,
        PaymentTextFieldData.ACCOUNT,
        PaymentTextFieldData.AMOUNT,
        PaymentTextFieldData.PURPOSE,
        PaymentChipFieldData.VALUE_ADDED_TAX,
        PaymentTextFieldData.KBK,
        PaymentTextFieldData.OKTMO,
        PaymentSelectorFieldData.PAYMENT_BASIS,
        PaymentTextFieldData.TAX_PERIOD,
        PaymentTextFieldData.DOCUMENT_NUMBER,
        PaymentTextFieldData.DOCUMENT_DATE
    )

    override val fieldValues = mutableMapOf<EditableItem, Any?>()
    val values: Map<EditableItem, Any?>
        get() = fieldValues

    override val editableFields: MutableList<EditableItem> = mutableListOf()

    override val allFields: MutableList<EditableItem>
        get() = fields

    val submittable: Boolean
        get() = false

    init {
        // Uses the selector's default index, or 0 when it has none, only to prune the field list;
        // no basis value is stored in fieldValues here.
        onFieldChanged(PaymentSelectorFieldData.PAYMENT_BASIS, PaymentSelectorFieldData.PAYMENT_BASIS.defaultOptionIndex?: 0)
    }

    /**
     * Only a basis change does anything. A hidden field is removed together with its value, so
     * switching back to a basis that shows it starts blank. A shown field is re-added only if
     * absent, so repeated calls never duplicate it. For example, basis TP keeps tax period and
     * document date but drops document number and its value.
     */
    override fun onFieldChanged(key: EditableItem, value: Any?) {
        if (key == PaymentSelectorFieldData.PAYMENT_BASIS) {
            if (!isTaxPeriodVisible(value)) {
                fields.remove(PaymentTextFieldData.TAX_PERIOD)
                fieldValues.remove(PaymentTextFieldData.TAX_PERIOD)
            } else {
                if (!fields.contains(PaymentTextFieldData.TAX_PERIOD)) {
                    fields.add(PaymentTextFieldData.TAX_PERIOD)
                }
            }
            if (!isDocumentNumberVisible(value)) {
                fields.remove(PaymentTextFieldData.DOCUMENT_NUMBER)
                fieldValues.remove(PaymentTextFieldData.DOCUMENT_NUMBER)
            } else {
                if (!fields.contains(PaymentTextFieldData.DOCUMENT_NUMBER)) {
                    fields.add(PaymentTextFieldData.DOCUMENT_NUMBER)
                }
            }
            if (!isDocumentDateVisible(value)) {
                fields.remove(PaymentTextFieldData.DOCUMENT_DATE)
                fieldValues.remove(PaymentTextFieldData.DOCUMENT_DATE)
            } else {
                if (!fields.contains(PaymentTextFieldData.DOCUMENT_DATE)) {
                    fields.add(PaymentTextFieldData.DOCUMENT_DATE)
                }
            }
            // add appends at the end, so the list is resorted by position to put re-added fields
            // back in their place.
            if (fields.size > 1) {
                fields.sortWith(PositionComparator())
            }
        }
    }

    /**
     * KPP is asked for while the form holds its field, that is unless the receiver was set to a
     * company type without one (see setCompanyType).
     */
    override fun isKppRequired(): Boolean = allFields.contains(PaymentTextFieldData.KPP)

    /**
     * Only exactly 10 digits pass here, unlike the 12 the ordinary form also allows;
     * "123456789012" returns the tax INN error.
     */
    override fun validateInn(values: Map<EditableItem, Any?>): Int? {
        return if (values[PaymentTextFieldData.INN].toString().length == 10 &&
            TextUtils.isDigitsOnly(values[PaymentTextFieldData.INN].toString())) {
            null
        } else {
            R.string.payment_inn_tax_error
        }
    }

    /**
     * Checks length only: 8 or 11 characters pass, digits or not. A missing value reads as "null"
     * and fails.
     */
    override fun validateOktmo(values: Map<EditableItem, Any?>): Int? {
        return if (values[PaymentTextFieldData.OKTMO].toString().length == 8 ||
            values[PaymentTextFieldData.OKTMO].toString().length == 11) {
            null
        } else {
            R.string.payment_oktmo_tax_error
        }
    }

    override fun buildPayment(payer: Payer): PaymentBody {
        val nds: Nds = fieldsValidator.convert(NdsChip.values()[fieldValues[PaymentChipFieldData.VALUE_ADDED_TAX] as Int])
        // The basis must already be stored as an Int index into BasisChip.values(); otherwise the
        // cast throws.
        val basis = BasisChip.values()[fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS] as Int]
        val receiver: String = fieldValues[PaymentTextFieldData.RECEIVER].toString()
        val account: String = fieldValues[PaymentTextFieldData.ACCOUNT].toString()
        val bik: String = fieldValues[PaymentTextFieldData.BIC].toString()
        val receiverBank: String = fieldValues[PaymentTextFieldData.RECEIVER_BANK].toString()
        val purpose: String = fieldValues[PaymentTextFieldData.PURPOSE].toString()
        val inn: String = fieldValues[PaymentTextFieldData.INN].toString()
        val kpp: String? = fieldValues[PaymentTextFieldData.KPP]?.toString()
        val corrAccount: String = fieldValues[PaymentTextFieldData.CORR_ACCOUNT].toString()
        val amount: BigDecimal = BigDecimal(fieldValues[PaymentTextFieldData.AMOUNT].toString())
        // The payer's company type picks the status code sent as tax101: LTD gives "01", IE and
        // self-employed give "13", and any other type gives "-1".
        val status: String = when (payer.companyType) {
            CompanyType.LTD -> "01"
            CompanyType.IE, CompanyType.SELF_EMPLOYED -> "13"
            else -> "-1"
        }
        val kbk: String = fieldValues[PaymentTextFieldData.KBK].toString()
        val oktmo: String = fieldValues[PaymentTextFieldData.OKTMO].toString()
        // The basis is sent as the chip's title text resolved from resources, not as its ordinal.
        val basisStr: String = inputMask.context.getString(basis.chipTitleRes)
        // Fields hidden for the current basis are sent as "0" rather than read, since
        // onFieldChanged has already removed their values.
        val taxPeriod: String =
            if (isTaxPeriodVisible(fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS])) fieldValues[PaymentTextFieldData.TAX_PERIOD].toString()
            else "0"
        val documentNumber =
            if (isDocumentNumberVisible(fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS])) fieldValues[PaymentTextFieldData.DOCUMENT_NUMBER].toString()
            else "0"
        val documentDate =
            if (isDocumentDateVisible(fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS])) fieldValues[PaymentTextFieldData.DOCUMENT_DATE].toString()
            else "0"
        // As on the ordinary form, the VAT note is added only for the three listed bank types.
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

        // The last tax argument is passed by position as a fixed "0".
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
            tax =
            CashoffTaxFieldsDto(
                tax101 = status,
                tax104 = kbk,
                tax105 = oktmo,
                tax106 = basisStr,
                tax107 = taxPeriod,
                tax108 = documentNumber,
                tax109 = documentDate,
                "0",
            ),
            type = PaymentType.TAX_PAY,
            revenueTypeCode = null
        )
    }

    /**
     * Uses the same INN-length rule as the ordinary form: 12 characters mean an individual, and no
     * KPP is written.
     */
    override fun fillFrom(detail: PaymentDetail) {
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
        fieldValues[PaymentChipFieldData.VALUE_ADDED_TAX] =
            fieldsState.convert(detail.nds).ordinal
        // Each tax value is copied only when present, so a missing one leaves whatever the map
        // already held.
        detail.tax.kbk?.let { fieldValues[PaymentTextFieldData.KBK] = it }
        detail.tax.oktmo?.let { fieldValues[PaymentTextFieldData.OKTMO] = it }
        detail.tax.taxPeriod?.let { fieldValues[PaymentTextFieldData.TAX_PERIOD] = it }
        detail.tax.documentNumber?.let { fieldValues[PaymentTextFieldData.DOCUMENT_NUMBER] = it }
        detail.tax.documentDate?.let { fieldValues[PaymentTextFieldData.DOCUMENT_DATE] = it }
        // Maps the saved basis code to a chip. Several codes, among them "АР", "АП", "ПР" and "0",
        // all map to NONE, and an unknown code removes the stored basis.
        detail.tax.paymentBasis?.let<String, Unit> {
            val basis = when (it) {
                "ТР" -> BasisChip.TR
                "РТ" -> BasisChip.RT
                "РС" -> BasisChip.RS
                "ПБ" -> BasisChip.PB
                "ОТ" -> BasisChip.OT
                "АР" -> BasisChip.NONE
                "ИН" -> BasisChip.IN
                "ТП" -> BasisChip.TP
                "ТЛ" -> BasisChip.TL
                "ЗД" -> BasisChip.ZD
                "ЗТ" -> BasisChip.ZT
                "АП" -> BasisChip.NONE
                "0" -> BasisChip.NONE
                "ПР" -> BasisChip.NONE
                else -> null
            }
            if (basis == null) fieldValues.remove(PaymentSelectorFieldData.PAYMENT_BASIS)
            else {
                fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS] = basis.ordinal
                // Runs after the dependent values were copied, so values for hidden fields are
                // dropped. With code "ЗД", a saved document number and date are copied and then
                // removed because ZD hides both, while the tax period stays. With no basis code at
                // all, the field list is left as it was.
                onFieldChanged(PaymentSelectorFieldData.PAYMENT_BASIS, basis.ordinal)
            }
        }
        updateEditability()
    }

    /**
     * value must be an Int index into BasisChip.values(); null or another type makes the cast
     * throw, and an out-of-range index throws too. The date is hidden for ZT, NONE and ZD.
     */
    fun isDocumentDateVisible(value : Any?): Boolean {
        return when (BasisChip.values()[value as Int]) {
            BasisChip.ZT, BasisChip.NONE   -> false

            BasisChip.ZD -> false

            else -> true
        }
    }

    /**
     * The document number is hidden for ZT, NONE, TP and ZD, so TP is the one basis that keeps the
     * date but not the number.
     */
    fun isDocumentNumberVisible(value : Any?): Boolean {
        return when (BasisChip.values()[value as Int]) {
            BasisChip.ZT, BasisChip.NONE  ,
            BasisChip.TP -> false

            BasisChip.ZD -> false

            else -> true
        }
    }

    /**
     * The tax period is hidden only for TL, ZT and NONE, so ZD and TP still show it.
     */
    fun isTaxPeriodVisible(value : Any?): Boolean {
        return when (BasisChip.values()[value as Int]) {
            BasisChip.TL,
            BasisChip.ZT, BasisChip.NONE -> false
            else -> true
        }
    }

    /**
     * Orders fields by ascending position. sortWith is stable, so fields with equal positions keep
     * their current relative order.
     */
    class PositionComparator : Comparator<EditableItem> {
        override fun compare(o1: EditableItem, o2: EditableItem): Int {
            return compareValues(o1.position, o2.position)
        }
    }
}
