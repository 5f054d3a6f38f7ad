package com.teldevex.vtb.presentation.banks.requisitesEdit.model

import android.text.InputType
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.suggestion.SuggestionType

/**
 * Fields that should be edited when editing requisites
 * @param editorTitle title to show to user
 * @param inputType type of keyboard to call
 * @param length length of text that EditText expects to have
 * @param suggestionType what suggestions fetcher to use for this field
 */
enum class RequisitesEditFieldData(
    val editorTitle: Int,
    val inputType: Int,
    val length: Int,
    var suggestionType: SuggestionType? = null
) {
    /**
     * Accepts up to 160 characters of free text, with suggestions drawn from the bank list.
     */
    RECEIVER_BANK(R.string.requisites_receiver_bank_description, InputType.TYPE_CLASS_TEXT, 160, SuggestionType.BANK)
}
