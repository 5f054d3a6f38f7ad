/*
 * Carries the device identifier that Gson reads from the deviceId key.
 */
package registration

import com.google.gson.annotations.SerializedName

data class RegisterDeviceResponse(
    @SerializedName("deviceId")
    val deviceId: String
)
