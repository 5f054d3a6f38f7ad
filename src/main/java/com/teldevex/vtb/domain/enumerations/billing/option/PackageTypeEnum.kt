package com.teldevex.vtb.domain.enumerations.billing.option

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Kinds of tariff packages; the wire keys are those of PackageEnum.
 */
enum class PackageTypeEnum(val value: String) : option.BillingOption {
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
