/*
 * Gson maps these states both ways through @SerializedName; toString returns the same lowercase
 * code, so UPDATING gives updating.
 */
package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName

enum class CashoffStatus(val value: String) {

    @SerializedName("ok")
    OK("ok"),

    @SerializedName("auth")
    AUTH("auth"),

    @SerializedName("updating")
    UPDATING("updating"),

    @SerializedName("error")
    ERROR("error");

    override fun toString(): String {
        return value
    }
}
