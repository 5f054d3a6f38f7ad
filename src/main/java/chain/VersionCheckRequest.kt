package chain

import com.google.gson.annotations.SerializedName as b_2
import com.teldevex.vtb.domain.enumerations.appVersion.AppVersionPlatform

/**
 * Body of the version check: the installed version name and the platform it runs on.
 */
data class VersionCheckRequest(
    @b_2("version") val version: String,
    @b_2("platform") val platform: AppVersionPlatform
)
