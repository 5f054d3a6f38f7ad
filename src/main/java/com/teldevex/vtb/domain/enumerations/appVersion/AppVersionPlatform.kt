package com.teldevex.vtb.domain.enumerations.appVersion

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * value is a plain constructor parameter, not a property, so it cannot be read after construction.
 */
enum class AppVersionPlatform(value: String) {

    @JsonFieldName("android")
    ANDROID("android"),
    @JsonFieldName("IOS")
    IOS("ios");

}
