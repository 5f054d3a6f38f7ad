/*
 * Banks as lowercase wire codes: Gson reads and writes the @SerializedName string, and toString
 * returns the same value.
 */
package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName

enum class BankType(val value: String) {

    @SerializedName("sber")
    SBER("sber"),

    @SerializedName("vtb")
    VTB("vtb"),

    @SerializedName("alpha")
    ALPHA("alpha"),

    @SerializedName("tinkoff")
    TINKOFF("tinkoff"),

    /**
     * The constant is OPEN, but its wire code is openbank.
     */
    @SerializedName("openbank")
    OPEN("openbank"),

    @SerializedName("modul")
    MODUL("modul"),

    @SerializedName("tochka")
    TOCHKA("tochka"),

    @SerializedName("other")
    OTHER("other");

    override fun toString(): String {
        return value
    }
}
