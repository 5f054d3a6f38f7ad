/*
 * Option states whose @SerializedName and value strings match; toString returns that code.
 */
package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName

enum class OptionStatusEnum(val value: String) {

    @SerializedName("created")
    CREATED("created"),

    @SerializedName("active")
    ACTIVE("active"),

    /**
     * The constant is shortened to ERROR; its wire code is payment_error.
     */
    @SerializedName("payment_error")
    ERROR("payment_error"),

    @SerializedName("expired")
    EXPIRED("expired"),

    @SerializedName("canceled")
    CANCELED("canceled");

    override fun toString(): String {
        return value
    }
}
