package chain

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.appVersion.AppVersionPlatform

/**
 * Body of the version check: the installed version name and the platform it runs on.
 */
data class VersionCheckRequest(
    @SerializedName("version") val version: String,
    @SerializedName("platform") val platform: AppVersionPlatform
)
