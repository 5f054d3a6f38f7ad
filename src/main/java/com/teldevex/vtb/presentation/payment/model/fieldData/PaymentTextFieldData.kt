/*
 * Defines the text input fields of the payment form. Each entry sets a title, an optional hint, an
 * Android InputType, a length, a form position, an optional suggestion source and whether it is
 * editable. Positions run from 0 to 15. Positions 9 and 12 are left to
 * PaymentChipFieldData.VALUE_ADDED_TAX and PaymentSelectorFieldData.PAYMENT_BASIS, so the three
 * enums together describe one ordered form.
 */
package com.teldevex.vtb.presentation.payment.model.fieldData

import android.text.InputType
import androidx.annotation.StringRes
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.suggestion.SuggestionType
import menuitem.EditableItem

/**
 * suggestionType and isEditable are var properties on enum constants, so an assignment is seen by
 * every use of that entry for the life of the process. Entries that omit them start as null and
 * true.
 */
enum class PaymentTextFieldData(
    @StringRes override val titleRes: Int,
    val hintRes: Int?,
    val inputType: Int,
    val length: Int,
    override val position: Int,
    var suggestionType: SuggestionType? = null,
    override var isEditable: Boolean = true
) : EditableItem {
    /**
     * RECEIVER and RECEIVER_FIZ share the title and position 0. This one draws company suggestions
     * and has no hint, while RECEIVER_FIZ has a hint and no suggestions.
     */
    RECEIVER(
        titleRes = R.string.task_payment_item_receiver_title,
        hintRes = null,
        inputType = InputType.TYPE_CLASS_TEXT,
        length = 160,
        position = 0,
        suggestionType = SuggestionType.COMPANY
    ),
    RECEIVER_FIZ(
        titleRes = R.string.task_payment_item_receiver_title,
        hintRes = R.string.task_payment_item_receiver_hint,
        inputType = InputType.TYPE_CLASS_TEXT,
        length = 160,
        position = 0
    ),
    INN(
        R.string.task_payment_item_inn_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        12,
        1
    ),
    KPP(
        R.string.task_payment_item_kpp_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        9,
        2
    ),
    /**
     * BIC and RECEIVER_BANK both use BANK suggestions, unlike the other numeric account fields.
     */
    BIC(
        R.string.task_payment_item_bik_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        9,
        3,
        SuggestionType.BANK
    ),
    RECEIVER_BANK(
        R.string.task_payment_item_receiver_bank_title,
        R.string.task_payment_item_receiver_bank_description,
        InputType.TYPE_CLASS_TEXT,
        160,
        4,
        SuggestionType.BANK
    ),
    CORR_ACCOUNT(
        R.string.task_payment_item_corr_account_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        20,
        5
    ),
    ACCOUNT(
        R.string.task_payment_item_account_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        20,
        6
    ),
    /**
     * TYPE_NUMBER_FLAG_DECIMAL is OR-ed into the number class so the keyboard accepts a decimal
     * separator.
     */
    AMOUNT(
        R.string.task_payment_item_amount_title,
        R.string.task_payment_item_amount_description,
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
        12,
        7
    ),
    PURPOSE(
        R.string.task_payment_item_purpose_title,
        null,
        InputType.TYPE_CLASS_TEXT,
        160,
        8
    ),
    /**
     * Numbering resumes at 10 because position 9 belongs to the VAT chip field.
     */
    KBK(
        R.string.task_payment_item_kbk_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        20,
        10
    ),
    OKTMO(
        R.string.task_payment_item_oktmo_title,
        null,
        InputType.TYPE_CLASS_NUMBER,
        11,
        11
    ),
    /**
     * From here on, entries use the text input class and take positions 13 to 15, after the
     * payment basis selector at 12.
     */
    TAX_PERIOD(
        R.string.task_payment_item_tax_period_title,
        null,
        InputType.TYPE_CLASS_TEXT,
        10,
        position = 13
    ),
    DOCUMENT_NUMBER(
        R.string.task_payment_item_document_number_title,
        null,
        InputType.TYPE_CLASS_TEXT,
        20,
        position = 14
    ),
    /**
     * A date is entered here through the plain text input class, with a length of 255.
     */
    DOCUMENT_DATE(
        R.string.task_payment_item_document_date_title,
        null,
        InputType.TYPE_CLASS_TEXT,
        255,
        15
    )
}
