/*
 * Connection states whose @SerializedName and value strings match, so Gson and toString use the
 * same lowercase code; for example, WAITING gives waiting.
 */
package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName

enum class BankConnectionStatus(val value: String) {

    @SerializedName("connected")
    CONNECTED("connected"),

    @SerializedName("waiting")
    WAITING("waiting"),

    @SerializedName("error")
    ERROR("error"),

    @SerializedName("disabled")
    DISABLED("disabled"),

    @SerializedName("deleted")
    DELETED("deleted");

    override fun toString(): String {
        return value
    }

}
