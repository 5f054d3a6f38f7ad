package com.teldevex.vtb.domain.enumerations.bank

/** Direction of a bank account operation, as sent by the backend. */
enum class OperationType {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    INCOMING,
    OUTGOING,
    PURCHASE
}
