package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Declares the profile navigation entries. profileState and profileResult return a
 * NavigationResult and every other entry returns a Navigator; only updatePhone and changePin take
 * an argument.
 */
interface ProfileFacade {
    fun profileState(): NavigationResult

    fun loadProfile(): Navigator

    fun editProfile(): Navigator

    fun updatePhone(phone: String): Navigator

    fun saveProfile(): Navigator

    fun logout(): Navigator

    fun changePin(newPin: String): Navigator

    fun openSettings(): Navigator

    fun openAvatar(): Navigator

    fun openSecurity(): Navigator

    fun openNotifications(): Navigator

    fun profileResult(): NavigationResult
}
