package com.teldevex.vtb.domain.enumerations.billing.option

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Kinds of billing modules: an additional service, or restoring past reporting.
 */
enum class ModuleTypeEnum(val value: String) : option.ActiveOptionType {
    @JsonFieldName("additional")
    ADDITIONAL("additional"),
    @JsonFieldName("recovery_of_reporting")
    RECOVERY_OF_REPORTING("recovery_of_reporting");

    override fun toString(): String {
        return value
    }
}
