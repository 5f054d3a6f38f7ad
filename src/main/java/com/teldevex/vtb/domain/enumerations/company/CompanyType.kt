package com.teldevex.vtb.domain.enumerations.company

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Типы юр. лица, возвр. с сервера
 */
enum class CompanyType(val value: String) {
    @JsonFieldName("no_selected")
    NO_SELECTED("no_selected"),

    @JsonFieldName("ie")
    IE("ie"), //Индивидуальный предприниматель

    @JsonFieldName("ltd")
    LTD("ltd"), //Юридическое лицо

    @JsonFieldName("selfEmployed")
    SELF_EMPLOYED("selfEmployed");

    /**
     * toString returns the server string, so string templates and logs show the wire form rather
     * than the constant name.
     */
    override fun toString() = value

    companion object
}
