package request

import com.google.gson.annotations.SerializedName

/**
 * Body of device/register: what the device says about itself.
 */
data class DeviceRegisterRequest(
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("deviceOs") val deviceOs: String,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceId") val deviceId: String
)
