package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The wire key for OPEN is "openbank", not the constant name; toString returns that key.
 */
enum class BankType(val value: String) {

    @JsonFieldName("sber")
    SBER("sber"),

    @JsonFieldName("vtb")
    VTB("vtb"),

    @JsonFieldName("alpha")
    ALPHA("alpha"),

    @JsonFieldName("tinkoff")
    TINKOFF("tinkoff"),

    @JsonFieldName("openbank")
    OPEN("openbank"),

    @JsonFieldName("modul")
    MODUL("modul"),

    @JsonFieldName("tochka")
    TOCHKA("tochka"),

    @JsonFieldName("other")
    OTHER("other");

    override fun toString(): String {
        return value
    }
}
