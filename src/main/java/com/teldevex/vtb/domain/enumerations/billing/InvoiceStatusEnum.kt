package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The wire key is "send", not "sent"; toString returns that key.
 */
enum class InvoiceStatusEnum(val value: String) {

    @JsonFieldName("created")
    CREATED("created"),

    @JsonFieldName("send")
    SEND("send"),

    @JsonFieldName("paid")
    PAID("paid"),

    @JsonFieldName("expired")
    EXPIRED("expired");

    override fun toString(): String {
        return value
    }
}
