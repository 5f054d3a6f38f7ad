/*
 * Six plain request states with no serialized names or values.
 */
package com.teldevex.vtb.domain.enumerations._common

enum class RequestState {
    IDLE,
    LOADING,
    SUCCESS,
    WRONG,
    INVISIBLE,
    INACTIVE
}
