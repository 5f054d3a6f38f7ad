/*
 * Two suggestion kinds with no SerializedName, so Gson uses the constant names.
 */
package com.teldevex.vtb.domain.enumerations.suggestion

enum class SuggestionType {
    COMPANY,
    BANK
}
