/*
 * Declares the app's stored state as read-write properties: auth tokens, PIN and fingerprint
 * setting, user, feedback and company data, and device ids. Profile, feedback and company are
 * nullable and may be unset, and clearAllData is the one reset call.
 */
package callbacks

import app.company.Company

import com.teldevex.vtb.domain.enumerations.company.CompanyType

import feedback.FeedbackModel

import user.UserProfile

interface AppStorage {

    var refreshToken: String

    var accessToken: String

    var sessionId: String

    var pinCode: String

    var fingerprintEnabled: Boolean

    var userProfile: UserProfile?

    var feedback:FeedbackModel?

    var companyInfo: Company?

    var companyType: CompanyType

    var step: Int

    var fcmToken: String

    var darkMode: Int

    var androidId: String

    var deviceId: String

    fun clearAllData()

}
