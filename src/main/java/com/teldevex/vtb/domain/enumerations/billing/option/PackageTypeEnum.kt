/*
 * Tariff package kinds offered as billing options. Gson maps each constant through its
 * SerializedName key, and toString returns that same key, so TRADING reads and prints as
 * "trading_package".
 */
package com.teldevex.vtb.domain.enumerations.billing.option

import com.google.gson.annotations.SerializedName

/**
 * Kinds of tariff packages; the wire keys are those of PackageEnum.
 */
enum class PackageTypeEnum(val value: String) : option.BillingOption {
    @SerializedName("trading_package")
    TRADING("trading_package"),
    @SerializedName("freelance_package")
    FREELANCE("freelance_package"),
    @SerializedName("kinolift_package")
    KINOLIFT("kinolift_package"),
    @SerializedName("upgrade_package")
    UPGRADE("upgrade_package");

    override fun toString(): String {
        return value
    }
}
