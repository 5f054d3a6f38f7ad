/*
 * Reports whether the device is in a battery-saving mode that can still restrict this app: saving
 * must be on and the package must not be exempt from battery optimizations. The saving state comes
 * from PowerManager, except on four manufacturers, where a vendor Settings.System key is read
 * instead. When that key is missing, PowerManager is the fallback.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

fun checkPowerSaveMode(context: Context): Boolean {
    return isPowerSaveMode(context) && !isIgnoringBatteryOptimize(context)
}

private fun isIgnoringBatteryOptimize(context: Context): Boolean {
    // A missing PowerManager counts as not exempt.
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

    return powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
}

private fun isPowerSaveMode(context: Context): Boolean {
    // The platform value is kept for unmatched manufacturers, and a match (compared ignoring case)
    // replaces it.
    var isPowerSave = isPowerSaveModeAndroid(context)
    val manufacturer = Build.MANUFACTURER
    if (manufacturer.equals("Huawei", ignoreCase = true)) {
        isPowerSave = isPowerSaveModeHuawei(context)
    } else if (manufacturer.equals("Xiaomi", ignoreCase = true)) {
        isPowerSave = isPowerSaveModeXiaomi(context)
    } else if (manufacturer.equals("Samsung", ignoreCase = true)) {
        isPowerSave = isPowerSaveModeSamsung(context)
    } else if (manufacturer.equals("HTC", ignoreCase = true)) {
        isPowerSave = isPowerSaveModeHTC(context)
    }
    return isPowerSave
}

private fun isPowerSaveModeAndroid(context: Context): Boolean {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

    return powerManager?.isPowerSaveMode ?: false
}

private fun isPowerSaveModeHTC(context: Context): Boolean {
    return try {
        // Only a stored 1 means on, and a missing key falls back to the platform flag.
        Settings.System.getInt(context.contentResolver, "user_powersaver_enable") == 1
    } catch (e: Settings.SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}

private fun isPowerSaveModeHuawei(context: Context): Boolean {
    return try {
        // Only the value 4 of this key counts as power saving.
        Settings.System.getInt(context.contentResolver, "SmartModeStatus") == 4
    } catch (e: Settings.SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}

private fun isPowerSaveModeSamsung(context: Context): Boolean {
    var isPowerSave: Boolean

    // A missing key leaves 0, the same as a stored 0.
    var psmSwitch = 0
    try {
        psmSwitch = Settings.System.getInt(context.contentResolver, "psm_switch")
    } catch (e: Settings.SettingNotFoundException) {
    }

    var powersavingSwitch = 0
    try {
        powersavingSwitch = Settings.System.getInt(context.contentResolver, "powersaving_switch")
    } catch (e: Settings.SettingNotFoundException) {
    }

    // Both keys at 0 defer to the platform flag. Otherwise either key equal to 1 means on, so psm
    // 2 with powersaving 0 gives false.
    isPowerSave = if (psmSwitch == 0 && powersavingSwitch == 0) {
        isPowerSaveModeAndroid(context)
    } else {
        psmSwitch == 1 || powersavingSwitch == 1
    }
    return isPowerSave
}

private fun isPowerSaveModeXiaomi(context: Context): Boolean {
    return try {
        // Only a stored 1 means on, and a missing key falls back to the platform flag.
        Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN") == 1
    } catch (e: Settings.SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}
