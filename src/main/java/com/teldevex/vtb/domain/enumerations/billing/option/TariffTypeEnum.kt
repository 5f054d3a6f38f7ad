/*
 * Lists the tariff kinds. Gson maps each constant by its SerializedName, and getValue and toString
 * both return the same string.
 */
package com.teldevex.vtb.domain.enumerations.billing.option

import api.ApiValue
import com.google.gson.annotations.SerializedName

/**
 * Возможные типы тарифов.
 */
enum class TariffTypeEnum(private val value: String) : ApiValue, option.ActiveOptionType {
    @SerializedName("base")
    BASE("base"),
    @SerializedName("base_vtb")
    BASE_VTB("base_vtb"),
    @SerializedName("test")
    TEST("test"),
    @SerializedName("freelance")
    FREELANCE("freelance"),
    @SerializedName("trading")
    TRADING("trading"),
    @SerializedName("kinolift")
    KINOLIFT("kinolift");

    /**
     * This implements ApiValue, so the constructor string is the value other code reads from it.
     */
    override fun getValue() = value

    override fun toString() = value
}
