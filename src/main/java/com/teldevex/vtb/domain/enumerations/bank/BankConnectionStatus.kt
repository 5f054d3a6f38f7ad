package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * toString returns the wire value, so string concatenation yields the same text as the JSON key.
 */
enum class BankConnectionStatus(val value: String) {

    @JsonFieldName("connected")
    CONNECTED("connected"),

    @JsonFieldName("waiting")
    WAITING("waiting"),

    @JsonFieldName("error")
    ERROR("error"),

    @JsonFieldName("disabled")
    DISABLED("disabled"),

    @JsonFieldName("deleted")
    DELETED("deleted");

    override fun toString(): String {
        return value
    }

}
