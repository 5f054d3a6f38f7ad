package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
* Тип налога НДС
*/
enum class Nds(val value: String) {
    @JsonFieldName("none") NONE("none"), //без НДС
    @JsonFieldName("0") ZERO("0"),  //0%
    @JsonFieldName("10") TEN("10"),  //10%
    @JsonFieldName("18") EIGHTEEN("18"), //18%
    @JsonFieldName("20") TWENTY("20"); //20%

    /**
     * The wire value of NONE is "none", unlike the numeric strings of the other rates.
     */
    override fun toString() = value
}
