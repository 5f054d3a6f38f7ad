package com.teldevex.vtb.domain.enumerations.appVersion

import json.JsonFieldName

/**
 * value is a plain constructor parameter, not a property, so it cannot be read after construction.
 */
enum class AppVersionPlatform(value: String) {

    @JsonFieldName("android")
    ANDROID("android"),
    @JsonFieldName("IOS")
    IOS("ios");

}
