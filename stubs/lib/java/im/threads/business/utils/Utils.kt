// Stand-in for the Threads chat SDK (not served by any registry): the chat user and what they have seen.
package im.threads.business.utils

import im.threads.business.UserInfoBuilder
import im.threads.business.preferences.Preferences

/**
 * The registered chat user, kept in the chat's settings.
 */
class ClientUseCase(private val preferences: Preferences) {

    fun saveUserInfo(info: UserInfoBuilder?) {
        preferences.putString(CLIENT_ID, info?.clientId)
        preferences.putString(USER_NAME, info?.userName)
        preferences.putString(CLIENT_DATA, info?.clientData)
    }

    fun getUserInfo(): UserInfoBuilder? = preferences.getString(CLIENT_ID)?.let {
        UserInfoBuilder(it).setUserName(preferences.getString(USER_NAME)).setClientData(preferences.getString(CLIENT_DATA))
    }

    private companion object {
        const val CLIENT_ID = "clientId"
        const val USER_NAME = "userName"
        const val CLIENT_DATA = "clientData"
    }
}

/**
 * The last of the operator's (consultant's) messages that the user has seen.
 */
class ConsultWriter(private val preferences: Preferences) {
    var lastSeenMessageId: Long
        get() = preferences.getLong(LAST_SEEN)
        set(value) = preferences.putLong(LAST_SEEN, value)

    private companion object {
        const val LAST_SEEN = "lastSeenConsultMessage"
    }
}

class AppInfo

class DeviceInfo

class FileProvider

class DemoModeProvider
