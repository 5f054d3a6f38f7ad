package com.teldevex.vtb.domain.enumerations.billing.option

import api.ApiValue
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Возможные типы тарифов.
 */
enum class TariffTypeEnum(private val value: String) : ApiValue, option.ActiveOptionType {
    @JsonFieldName("base")
    BASE("base"),
    @JsonFieldName("base_vtb")
    BASE_VTB("base_vtb"),
    @JsonFieldName("test")
    TEST("test"),
    @JsonFieldName("freelance")
    FREELANCE("freelance"),
    @JsonFieldName("trading")
    TRADING("trading"),
    @JsonFieldName("kinolift")
    KINOLIFT("kinolift");

    override fun getValue() = value

    override fun toString() = value
}
