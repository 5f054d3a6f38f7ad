package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each wire key carries a "_package" suffix that the constant names drop.
 */
enum class PackageEnum(val value: String) {

    @JsonFieldName("trading_package")
    TRADING("trading_package"),

    @JsonFieldName("freelance_package")
    FREELANCE("freelance_package"),

    @JsonFieldName("kinolift_package")
    KINOLIFT("kinolift_package"),

    @JsonFieldName("upgrade_package")
    UPGRADE("upgrade_package");

    override fun toString(): String {
        return value
    }
}
