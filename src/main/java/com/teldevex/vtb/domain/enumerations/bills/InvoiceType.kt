package com.teldevex.vtb.domain.enumerations.bills

/**
 * An invoice saved as a draft, or issued to the customer.
 */
enum class InvoiceType {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    DRAFT,
    INVOICE
}
