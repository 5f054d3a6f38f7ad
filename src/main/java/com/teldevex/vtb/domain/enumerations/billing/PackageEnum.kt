/*
 * Gson maps these package kinds through @SerializedName, and toString returns the code.
 */
package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName

enum class PackageEnum(val value: String) {

    /**
     * Each code adds a _package suffix to the constant name; for example, TRADING is
     * trading_package.
     */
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
