package com.teldevex.vtb.domain.enumerations.bank

/** Completion state of a bank account operation, as sent by the backend. */
enum class OperationStatus {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    COMPLETE,
    INCOMPLETE,
    CANCELLED
}
