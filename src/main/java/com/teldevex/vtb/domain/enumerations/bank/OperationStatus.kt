package com.teldevex.vtb.domain.enumerations.bank

/**
 * State of a bank account operation (the constants the operations list tells apart).
 */
enum class OperationStatus {
    COMPLETE,
    INCOMPLETE,
    CANCELLED
}
