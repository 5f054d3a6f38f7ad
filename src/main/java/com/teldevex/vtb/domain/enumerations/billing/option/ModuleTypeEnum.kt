package com.teldevex.vtb.domain.enumerations.billing.option

import com.google.gson.annotations.SerializedName

/**
 * Kinds of billing modules: an additional service, or restoring past reporting.
 */
enum class ModuleTypeEnum(val value: String) : option.ActiveOptionType {
    @SerializedName("additional")
    ADDITIONAL("additional"),
    @SerializedName("recovery_of_reporting")
    RECOVERY_OF_REPORTING("recovery_of_reporting");

    override fun toString(): String {
        return value
    }
}
