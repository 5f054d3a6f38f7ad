/*
 * In-memory AppStorage that keeps every setting in plain mutable fields with fixed starting
 * values. Nothing is persisted, so each new instance starts over. Reads return whatever was last
 * assigned.
 */
package com.teldevex.vtb.providers.preferences

import androidx.appcompat.app.AppCompatDelegate
import callbacks.AppStorage
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import app.company.Company
import feedback.FeedbackModel
import user.UserProfile

class PreferencesProviderMock : AppStorage {
    override var step = 0
    override var companyInfo: Company? = null
    override var companyType: CompanyType = CompanyType.NO_SELECTED
    override var userProfile: UserProfile? = null
    /**
     * Starts out following the system night mode.
     */
    override var darkMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    override var fingerprintEnabled = true
    /**
     * Not part of AppStorage, so it is reachable only through this concrete type, like
     * accountDepartment and chatExportedHistory.
     */
    var fastStartEnabled = true
    override var pinCode: String = "0000"
    override var deviceId = ""
    override var feedback: FeedbackModel? = null
    override var sessionId: String = ""
    override var accessToken: String = ""
    override var refreshToken: String = ""
    override var fcmToken: String = ""
    override var androidId: String = ""
    var accountDepartment: String = ""
    var chatExportedHistory: List<String>? = null


    /**
     * Does nothing, so values assigned earlier remain after a clear.
     */
    override fun clearAllData() {}
}
