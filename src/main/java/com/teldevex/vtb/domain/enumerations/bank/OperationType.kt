package com.teldevex.vtb.domain.enumerations.bank

/**
 * Direction of a bank account operation: money in, money out, or a card purchase.
 */
enum class OperationType {
    INCOMING,
    OUTGOING,
    PURCHASE
}
