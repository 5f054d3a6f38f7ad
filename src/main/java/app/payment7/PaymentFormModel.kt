/*
 * Builds and drives one payment form: from the payment type, edit mode and payer's bank it picks a
 * PaymentFormStrategy that owns the field list and values. The UI writes values through
 * setFieldValue, checks them with buildErrors and turns them into a PaymentBody with buildPayment,
 * all against that one strategy. The secondary constructor prefills the strategy from an existing
 * PaymentDetail. Rules shared by all forms live in buildErrors, while the INN and OKTMO checks and
 * the field list come from the strategy.
 */
package app.payment7

import android.text.TextUtils
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.BasisChip
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData
import menuitem.EditableItem
import statement.model.Payer

/**
 * Модель данных формы платежа
 *
 * [PaymentFormStrategy] - стратегии отображения в зависимости от типа формы
 *
 * @property titleRes - идентификатор строки для заголовка
 * @property strategy - стратегия формы
 * @property payer - данные плательщика
 * @property editableFields - поля для редактирования
 */
class PaymentFormModel(
    private val payer: Payer,
    type: PaymentType,
    editMode: PaymentEditMode,
) {
    /**
     * Both this when and the one for strategy are used as values without an else, so each
     * PaymentType constant needs a branch in both.
     */
    val titleRes: Int = when (type) {
        PaymentType.TAX_TASK,
        PaymentType.TAX_PAY -> R.string.task_payment_tax_title
        PaymentType.PAY -> R.string.task_payment_pay_title
        PaymentType.BILLING -> R.string.task_payment_tariff_title
        PaymentType.FIZ -> R.string.task_payment_fiz_title
        PaymentType.SALARY -> R.string.task_payment_salary
    }
    /**
     * Must stay declared above strategy, since properties initialize in order and strategy reads
     * this list while being built.
     */
    private val editableFields = listOf<EditableItem>(
        PaymentTextFieldData.AMOUNT,
        PaymentTextFieldData.PURPOSE
    )
    /**
     * An empty editable list makes every field editable and validated (see isFieldVisible). That
     * covers BILLING always, and PAY, FIZ and SALARY outside REPEAT mode; in REPEAT only amount
     * and purpose stay open.
     */
    private val strategy: PaymentFormStrategy =
        when (type) {
            PaymentType.BILLING -> PaymentForm(emptyList())
            PaymentType.TAX_TASK,
            PaymentType.TAX_PAY -> TaxPaymentForm()
            PaymentType.PAY -> PaymentForm(
                if (editMode == PaymentEditMode.REPEAT) editableFields else emptyList()
            )
            PaymentType.FIZ,
            PaymentType.SALARY -> {
                val editable = if (editMode == PaymentEditMode.REPEAT) editableFields else emptyList()
                // TINKOFF, SBER or TOCHKA get RevenuePaymentStrategy, which adds a revenue type
                // code to the payment; any other bank gets FizPaymentStrategy.
                if (payer.bankType == BankType.TINKOFF || payer.bankType == BankType.SBER ||
                    payer.bankType == BankType.TOCHKA) {
                    RevenuePaymentStrategy(editable)
                } else {
                    FizPaymentStrategy(editable)
                }
            }
        }

    /**
     * The chosen strategy, which holds the form's fields and their values.
     */
    val form: PaymentFormStrategy
        get() = strategy

    constructor(
        payer: Payer,
        paymentDetail: PaymentDetail,
        editMode: PaymentEditMode,
    ) : this(payer, paymentDetail.type, editMode) {
        // Runs after primary construction has chosen the strategy from paymentDetail.type; it
        // overwrites the strategy's values and reapplies editability.
        strategy.fillFrom(paymentDetail)
    }

    /**
     * Валидация данных формы.
     *
     * Перебирает все видимые поля и возвращает ошибки для полей, значения которых некорректны
     *
     * @return - ошибки для полей ([EditableItem] - идентификатор строки ошибки)
     */
    fun buildErrors(): Map<EditableItem, Int> = strategy.run {
        // Only fields in the strategy's allFields that pass isFieldVisible are checked, so in
        // REPEAT mode just AMOUNT and PURPOSE for PAY, FIZ and SALARY; a field without a branch
        // below never gets an error.
        allFields
            .filter(::isFieldVisible)
            .mapNotNull {
                // Branches using ?. with isNullOrEmpty catch a missing value. The others call
                // toString on it, get the four-letter text "null", and judge that text.
                val error = when (it) {
                    PaymentTextFieldData.RECEIVER -> {
                        // A missing value fails, as an empty string does.
                        if (fieldValues[it]?.toString().isNullOrEmpty()) {
                            R.string.payment_receiver_bank_error
                        } else {
                            null
                        }
                    }
                    // Delegated so each strategy sets its own INN rule, e.g. 12 digits for the
                    // private-person forms.
                    PaymentTextFieldData.INN -> validateInn(fieldValues)
                    PaymentTextFieldData.KPP -> {
                        val kpp = fieldValues[it].toString()
                        // Only a LTD company gets the KPP check; it needs exactly 9
                        // digits, e.g. "770101001".
                        if (companyType != CompanyType.LTD || (kpp.length == 9 && TextUtils.isDigitsOnly(kpp))) {
                            null
                        } else {
                            R.string.payment_kpp_error
                        }
                    }
                    // Only presence is checked; any non-empty text passes.
                    PaymentTextFieldData.RECEIVER_BANK -> {
                        if (fieldValues[it]?.toString().isNullOrEmpty()) {
                            R.string.payment_receiver_bank_error
                        } else {
                            null
                        }
                    }
                    PaymentTextFieldData.BIC -> {
                        val bic = fieldValues[it].toString()
                        // Needs exactly 9 digits: "123456789" passes, "12345678" or a missing
                        // value fails.
                        if (bic.length == 9 && TextUtils.isDigitsOnly(bic)) {
                            null
                        } else {
                            R.string.payment_bic_error
                        }
                    }
                    PaymentTextFieldData.CORR_ACCOUNT -> {
                        // Only the length is checked, exactly 20 characters, digits or not; a
                        // missing value reads as "null", length 4, and fails.
                        if (fieldValues[it].toString().length != 20) {
                            R.string.payment_receiver_corr_account_error
                        } else {
                            null
                        }
                    }
                    PaymentTextFieldData.ACCOUNT -> {
                        val account = fieldValues[it].toString()
                        // Passes only 20 digits starting with 4 or 0, e.g. "40817810000000000001";
                        // the same length starting with 3 fails.
                        if (account.length == 20 &&
                            (account.startsWith("4") || account.startsWith("0")) &&
                            TextUtils.isDigitsOnly(account)
                        ) {
                            null
                        } else {
                            R.string.payment_account_number_error
                        }
                    }
                    PaymentTextFieldData.AMOUNT -> {
                        // Only presence is checked; text that is not a number still passes here
                        // and makes BigDecimal throw later in buildPayment.
                        if (fieldValues[it]?.toString().isNullOrEmpty()) {
                            R.string.payment_amount_error
                        } else {
                            null
                        }
                    }
                    PaymentTextFieldData.PURPOSE -> {
                        if (fieldValues[it]?.toString().isNullOrEmpty()) {
                            R.string.payment_purpose_error
                        } else {
                            null
                        }
                    }
                    PaymentChipFieldData.VALUE_ADDED_TAX -> {
                        // The value is an Int chip index; only a missing one fails, and a value of
                        // another type makes the cast throw ClassCastException.
                        if (fieldValues[it] as Int? == null) {
                            R.string.payment_basis_error
                        } else {
                            null
                        }
                    }
                    PaymentTextFieldData.KBK -> {
                        // Exactly 20 characters, digits not checked.
                        if (fieldValues[it].toString().length != 20) {
                            R.string.payment_kbk_error
                        } else {
                            null
                        }
                    }
                    // The base rule accepts text of length 2 to 11; a strategy may override it.
                    PaymentTextFieldData.OKTMO -> validateOktmo(fieldValues)
                    PaymentSelectorFieldData.PAYMENT_BASIS -> {
                        // The stored Int is a BasisChip ordinal, which the TAX_PERIOD and
                        // DOCUMENT_NUMBER branches compare against.
                        if (fieldValues[it] as Int? == null) {
                            R.string.payment_basis_error
                        } else {
                            null
                        }
                    }
                    PaymentTextFieldData.TAX_PERIOD -> {
                        val taxPeriod = fieldValues[it].toString()
                        // Which rule applies depends on the basis, compared by BasisChip ordinal,
                        // so reordering BasisChip changes the rules.
                        val basis = fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS] as Int?
                        when (basis) {
                            null -> R.string.payment_tax_period_error
                            // With basis NONE the period must be exactly "0".
                            BasisChip.NONE.ordinal -> if (taxPeriod != "0") {
                                R.string.payment_zero_tax_period_error
                            } else {
                                null
                            }
                            BasisChip.TP.ordinal,
                            BasisChip.ZD.ordinal -> {
                                // TP and ZD need two capital Cyrillic letters, a dot, a month 0 to
                                // 12, a dot and a four-digit year.
                                if (!taxPeriodFormat.matcher(taxPeriod).matches()) {
                                    R.string.payment_tp_zd_tax_period_error
                                } else {
                                    null
                                }
                            }
                            else -> {
                                // Any other basis needs day.month.year, day 1 to 31 and month 1 to
                                // 12 with optional leading zeros and a four-digit year.
                                if (!dateFormat.matcher(taxPeriod).matches()) {
                                    R.string.payment_other_tax_period_error
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    PaymentTextFieldData.DOCUMENT_NUMBER -> {
                        val documentNumber = fieldValues[it].toString()
                        // With basis TP or ZD the number must be exactly "0"; with any other basis
                        // it must be non-empty and not "0".
                        if (fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS] as Int? == BasisChip.TP.ordinal ||
                            fieldValues[PaymentSelectorFieldData.PAYMENT_BASIS] as Int? == BasisChip.ZD.ordinal
                        ) {
                            if (documentNumber == "0") {
                                null
                            } else {
                                R.string.payment_zero_document_number_error
                            }
                        } else {
                            if (documentNumber.isNotEmpty() &&
                                documentNumber != "0"
                            ) {
                                null
                            } else {
                                R.string.payment_document_number_error
                            }
                        }
                    }
                    PaymentTextFieldData.DOCUMENT_DATE -> {
                        val documentDate = fieldValues[it].toString()
                        // Same day.month.year pattern as the tax period, and it reuses that error
                        // string.
                        if (!dateFormat.matcher(documentDate).matches()) {
                            R.string.payment_other_tax_period_error
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                // Keeps only fields with an error, as field-to-resource pairs for toMap.
                if (error != null) it to error else null
            }
            .toMap()
    }

    /**
     * заполнение объекта [PaymentBody]
     *
     * @return - платеж
     */
    fun buildPayment(): PaymentBody = strategy.buildPayment(payer)

    /**
     * добавление поля формы в стратегию
     *
     * @param key - поле
     * @param value - значение поля, либо null, если значение не задано
     */
    fun setFieldValue(key: EditableItem, value: Any?): Unit = strategy.run {
        // Null removes the entry instead of storing null, and onFieldChanged is skipped in that
        // case.
        if (value == null) {
            fieldValues.remove(key)
        } else {
            // Stored first so onFieldChanged already sees the new value in fieldValues.
            fieldValues[key] = value
            onFieldChanged(key, value)
        }
    }
}
