/*
 * Lists the VAT options as server strings, and toString gives back the same string.
 */
package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName

/**
* Тип налога НДС
*/
enum class Nds(val value: String) {
    /**
     * NONE ("none") means no VAT and is a different value from ZERO ("0").
     */
    @SerializedName("none") NONE("none"), //без НДС
    @SerializedName("0") ZERO("0"),  //0%
    @SerializedName("10") TEN("10"),  //10%
    @SerializedName("18") EIGHTEEN("18"), //18%
    @SerializedName("20") TWENTY("20"); //20%

    override fun toString() = value
}
