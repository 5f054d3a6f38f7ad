/*
 * Five plain action constants, NOTHING through SEND_SMS, with no wire names.
 */
package com.teldevex.vtb.domain.enumerations.bank.ui

enum class PaymentBankStatusAction {
    NOTHING,
    ERROR,
    REQUEST_NEW_SMS,
    SEND_REQUISITES,
    SEND_SMS
}
