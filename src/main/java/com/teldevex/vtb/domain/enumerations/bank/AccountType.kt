package com.teldevex.vtb.domain.enumerations.bank

/**
 * Kind of a connected bank's account. No code reads a constant by name; the two values are the
 * plain kinds a bank account list carries (a wire value not listed here parses as null).
 */
enum class AccountType {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    ACCOUNT,
    CARD
}
