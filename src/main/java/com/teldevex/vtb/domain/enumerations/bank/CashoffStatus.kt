package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * toString returns the lower-case wire value instead of the constant name.
 */
enum class CashoffStatus(val value: String) {

    @JsonFieldName("ok")
    OK("ok"),

    @JsonFieldName("auth")
    AUTH("auth"),

    @JsonFieldName("updating")
    UPDATING("updating"),

    @JsonFieldName("error")
    ERROR("error");

    override fun toString(): String {
        return value
    }
}
