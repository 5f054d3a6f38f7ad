/*
 * Three plain outcome constants, SUCCESS, WRONG and NONE, without wire names.
 */
package com.teldevex.vtb.domain.enumerations._common

enum class RequestResultState {
    SUCCESS,
    WRONG,
    NONE
}
