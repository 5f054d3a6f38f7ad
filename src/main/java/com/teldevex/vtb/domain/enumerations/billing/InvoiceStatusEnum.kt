/*
 * Gson maps these invoice states through @SerializedName, and toString returns the same code, so
 * PAID prints paid.
 */
package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName

enum class InvoiceStatusEnum(val value: String) {

    @SerializedName("created")
    CREATED("created"),

    @SerializedName("send")
    SEND("send"),

    @SerializedName("paid")
    PAID("paid"),

    @SerializedName("expired")
    EXPIRED("expired");

    override fun toString(): String {
        return value
    }
}
