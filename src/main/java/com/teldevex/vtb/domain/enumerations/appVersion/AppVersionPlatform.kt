/*
 * Gson takes JSON names from @SerializedName, not from the constructor argument.
 */
package com.teldevex.vtb.domain.enumerations.appVersion

import com.google.gson.annotations.SerializedName

enum class AppVersionPlatform(value: String) {

    @SerializedName("android")
    ANDROID("android"),
    @SerializedName("IOS")
    IOS("ios");

}
