package callbacks

/**
 * Gives the device's id; app.device.AndroidIdProvider implements it.
 */
interface DeviceIdProvider {
    /**
     * Non-null by its type. The contract has no way to report that no id exists.
     */
    fun getDeviceId(): String
}
