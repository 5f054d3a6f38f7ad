package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of device/register: what the device says about itself.
 */
data class DeviceRegisterRequest(
    @b_2("deviceType") val deviceType: String,
    @b_2("deviceOs") val deviceOs: String,
    @b_2("deviceName") val deviceName: String?,
    @b_2("deviceModel") val deviceModel: String,
    @b_2("deviceId") val deviceId: String
)
