package com.teldevex.vtb.domain.enumerations.company

import com.google.gson.annotations.SerializedName

/**
 * Tax systems a company can be on: the general one, or the simplified one on income (6 %) or on
 * income less expenses (6–15 %).
 */
enum class CompanyTaxSystem {
    /**
     * Gson maps "usn6_15" to USN6_15; the annotation, not the constant name, sets the key.
     */
    @SerializedName("osno")
    OSNO,

    @SerializedName("usn6")
    USN6,

    @SerializedName("usn6_15")
    USN6_15
}
