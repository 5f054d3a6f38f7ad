/*
 * Plain constants for statement and payment sending cases, with no serialized names.
 */
package com.teldevex.vtb.domain.enumerations._common

enum class TerminatorType {
    STATEMENT_SUCCESS,
    STATEMENT_SEND_DOES_NOT_MATCH,
    STATEMENT_SEND_LARGE_FILE,
    STATEMENT_SEND_INCORRECT_FORMAT,
    STATEMENT_SEND_PARSING_ERROR,
    PAYMENT_SEND_SUCCESS
}
