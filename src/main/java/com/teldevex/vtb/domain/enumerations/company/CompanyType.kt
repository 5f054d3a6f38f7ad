package com.teldevex.vtb.domain.enumerations.company

import com.google.gson.annotations.SerializedName

/**
 * Типы юр. лица, возвр. с сервера
 */
enum class CompanyType(val value: String) {
    @SerializedName("no_selected")
    NO_SELECTED("no_selected"),

    @SerializedName("ie")
    IE("ie"), //Индивидуальный предприниматель

    @SerializedName("ltd")
    LTD("ltd"), //Юридическое лицо

    @SerializedName("selfEmployed")
    SELF_EMPLOYED("selfEmployed");

    /**
     * toString returns the server string, so string templates and logs show the wire form rather
     * than the constant name.
     */
    override fun toString() = value

    companion object
}
