package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * ERROR is read from and written as "payment_error"; toString returns that string.
 */
enum class OptionStatusEnum(val value: String) {

    @JsonFieldName("created")
    CREATED("created"),

    @JsonFieldName("active")
    ACTIVE("active"),

    @JsonFieldName("payment_error")
    ERROR("payment_error"),

    @JsonFieldName("expired")
    EXPIRED("expired"),

    @JsonFieldName("canceled")
    CANCELED("canceled");

    override fun toString(): String {
        return value
    }
}
