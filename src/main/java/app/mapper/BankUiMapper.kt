package app.mapper

import payment.BankSuggestion
import payment.BankUiModel

/**
 * Turns a bank suggestion from the server into the model the suggestion list shows; every field
 * is carried over as it is.
 */
class BankUiMapper {

    /**
     * A straight copy, so no field is checked, trimmed or defaulted here.
     */
    fun mapBankUiModel(suggestion: BankSuggestion): BankUiModel =
        BankUiModel(
            title = suggestion.title,
            bic = suggestion.bic,
            corrNumber = suggestion.corrNumber,
            bankName = suggestion.bankName,
            address = suggestion.address,
            inn = suggestion.inn
        )
}
