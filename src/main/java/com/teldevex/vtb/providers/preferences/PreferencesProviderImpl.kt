/*
 * Persists the app's session, settings and cached profile data behind AppStorage. Most values live
 * in an encrypted SharedPreferences file whose master key is a 256-bit AES-GCM Keystore key; only
 * the android id lives in a separate plain preferences file. Each property reads its stored value
 * once, when the object is built, into its backing field. Each setter updates that field and then
 * writes the value through with an asynchronous apply. Object values go through mappers to DTOs
 * and are kept as Gson JSON strings. Kotlin runs initializers in declaration order, so the key
 * spec, the master key, the preferences and each key string must stay above the properties that
 * read them.
 */
package com.teldevex.vtb.providers.preferences

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.appcompat.app.AppCompatDelegate
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.company.Company
import app.mapper.company.CompanyDomainMapper
import app.mapper.company.CompanyRequestMapper
import callbacks.AppStorage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import feedback.FeedbackModel
import logging.Logger
import mapper.UserProfileFromDtoMapper
import mapper.UserProfileToDtoMapper
import profile.UserProfileDto
import pushtoken.CompanyEntity
import user.UserProfile
import java.lang.reflect.Type

class PreferencesProviderImpl(context: Context, private val gson: Gson) : AppStorage {

    /**
     * Spec for the master key: default master-key alias, usable to encrypt and decrypt, GCM blocks
     * with no padding, 256-bit size.
     */
    private val keyGenParameterSpec: KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

    /**
     * The alias is taken from the spec so that the builder's alias and the spec's alias agree.
     */
    private val masterKeyAlias = MasterKey.Builder(context, keyGenParameterSpec.keystoreAlias)
        .setKeyGenParameterSpec(keyGenParameterSpec)
        .build()

    /**
     * Key names use deterministic AES256_SIV, so the same key name always maps to the same stored
     * entry and lookups work. Values use AES256_GCM.
     */
    private val preferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            PREF_STORE_NAME,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    private val androidIdKey = "androidIdKey"
    /**
     * Kept outside the encrypted store, so clearAllData, which clears only the encrypted file,
     * leaves the android id in place.
     */
    private val androidIdPreferences = context.getSharedPreferences("android_id_shared_preferences", Context.MODE_PRIVATE)

    // Always read from the plain preferences; the backing field only mirrors the last written value.
    override var androidId: String = ""
        get() = androidIdPreferences.getString(androidIdKey, "") ?: ""
        set(value) {
            field = value
            androidIdPreferences.edit().putString(androidIdKey, value).apply()
        }

    private val deviceIdKey = "deviceIdKey"
    /**
     * Loaded once at construction; a missing key yields "". Later reads return the backing field,
     * not the store.
     */
    override var deviceId: String = getStringValue(deviceIdKey)
        set(value) {
            field = value
            // The field is set before the asynchronous apply, so reads right after the set already
            // see the new value.
            putStringValue(deviceIdKey, value)
        }

    private val sessionIdKey = "sessionIdKey"
    override var sessionId: String = getStringValue(sessionIdKey)
        set(value) {
            field = value
            putStringValue(sessionIdKey, value)
        }

    private val pinCodeKey = "pinCodeKey"
    override var pinCode: String = getStringValue(pinCodeKey)
        set(value) {
            field = value
            putStringValue(pinCodeKey, value)
        }

    private val fingerprintKey = "fingerprintKey"
    /**
     * A missing key reads as false.
     */
    override var fingerprintEnabled: Boolean = getBooleanValue(fingerprintKey)
        set(value) {
            field = value
            putBooleanValue(fingerprintKey, value)
        }

    private val fastStartKey = "fastStartKey"
    /**
     * Not part of AppStorage; only callers holding this concrete type can reach it.
     */
    var fastStartEnabled: Boolean = getBooleanValue(fastStartKey)
        set(value) {
            field = value
            putBooleanValue(fastStartKey, value)
        }

    private val accessTokenKey = "accessTokenKey"
    override var accessToken: String = getStringValue(accessTokenKey)
        set(value) {
            field = value
            putStringValue(accessTokenKey, value)
        }

    private val refreshTokenKey = "refreshTokenKey"
    override var refreshToken: String = getStringValue(refreshTokenKey)
        set(value) {
            field = value
            putStringValue(refreshTokenKey, value)
        }


    private val fcmTokenKey = "fcmTokenKey"
    override var fcmToken: String = getStringValue(fcmTokenKey)
        set(value) {
            field = value
            putStringValue(fcmTokenKey, value)
        }

    private val stepKey = "stepKey"
    /**
     * A missing key reads as 0.
     */
    override var step: Int = getIntValue(stepKey)
        set(value) {
            Logger.info("Set onboarding step $value")
            field = value
            putIntValue(stepKey, value)
        }

    private val companyTypeKey = "companyTypeKey"
    /**
     * Parses the stored string by uppercasing it and calling valueOf. An empty or unknown string
     * throws, and the catch turns that into NO_SELECTED. For example, a fresh install stores
     * nothing, so "" is parsed, valueOf fails and the result is NO_SELECTED. The setter stores
     * value.value, so a value survives a reload only when its value string, uppercased, equals the
     * constant's name.
     */
    override var companyType: CompanyType = let {
        val result = getStringValue(companyTypeKey)
        try {
            return@let CompanyType.valueOf(result.uppercase())
        } catch (e: Exception) {
            return@let CompanyType.NO_SELECTED
        }
    }
        set(value) {
            Logger.info("Set onboarding companyType $value")
            field = value
            putStringValue(companyTypeKey, value.value)
        }


    private val darkModeKey = "darkModeKey"
    /**
     * Unlike the other ints, an unset value defaults to MODE_NIGHT_FOLLOW_SYSTEM rather than 0.
     */
    override var darkMode: Int = getIntValue(darkModeKey, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) {
            Logger.info("Set darkMode $value")
            field = value
            putIntValue(darkModeKey, value)
            // Applies the new mode to the whole process at once, not only on the next launch.
            applyDarkModeSetting()
        }

    private val chatExportedHistoryKey = "chatExportedHistoryKey"
    /**
     * The TypeToken keeps the generic List<String?> type, which Gson needs to know the element
     * type. A plain List class would lose it.
     */
    private val chatExportedListType: Type = object : TypeToken<List<String?>?>() {}.type
    /**
     * Must stay below chatExportedListType, because getChatHistoryFromCache reads it while this
     * object is being built.
     */
    var chatExportedHistory: List<String>? = getChatHistoryFromCache()
        set(value) {
            field = value
            if (value == null) {
                // Null is stored as "", and the read path treats "" as absent and returns null, so
                // null survives a reload.
                putStringValue(chatExportedHistoryKey, "")
            } else {
                try {
                    val json = gson.toJson(value, chatExportedListType)
                    putStringValue(chatExportedHistoryKey, json)
                } catch (e: JsonSyntaxException) {
                    Logger.error(e)
                }
            }
        }

    private val accountDepartmentKey = "accountDepartmentKey"
    var accountDepartment: String = getStringValue(accountDepartmentKey)
        set(value) {
            field = value
            putStringValue(accountDepartmentKey, value)
        }

    private val feedbackKey = "feedbackKey"
    override var feedback: FeedbackModel? = getFeedbackFromCache()
        set(value) {
            field = value
            setFeedbackToCache(value)
        }

    /**
     * Created on first use. userProfile's initializer below uses them during construction, so
     * these must be declared above it.
     */
    private val userProfileFromDtoMapper by lazy { UserProfileFromDtoMapper() }
    private val userProfileToDtoMapper by lazy { UserProfileToDtoMapper() }
    private val userProfileKey = "userProfileKey"
    override var userProfile: UserProfile? = getUserProfileFromCache()
        set(value) {
            field = value
            setUserProfileToCache(value)
        }

    private val companyInfoToDtoMapper by lazy { CompanyDomainMapper() }
    private val companyInfoFromDtoMapper by lazy { CompanyRequestMapper() }
    /**
     * The stored key name is "company", unlike the "...Key" names used elsewhere. Changing it
     * would orphan data that is already saved.
     */
    private val companyInfoKey = "company"
    override var companyInfo: Company? = getCompanyInfoFromCache()
        set(value) {
            field = value
            setCompanyInfoToCache(value)
        }

    /**
     * Runs after every property initializer above, so darkMode is already loaded and the saved
     * night mode takes effect as soon as this object is built.
     */
    init {
        applyDarkModeSetting()
    }

    private fun applyDarkModeSetting() {
        AppCompatDelegate.setDefaultNightMode(darkMode)
    }

    /**
     * A null result is turned into "", so callers only ever see a non-null string; "" means unset.
     */
    private fun getStringValue(key: String) = preferences.getString(key, "") ?: ""

    private fun getBooleanValue(key: String) = preferences.getBoolean(key, false)

    private fun getIntValue(key: String, defValue: Int = 0) = preferences.getInt(key, defValue)

    private fun putStringValue(key: String, data: String) {
        preferences.edit().putString(key, data).apply()
    }

    private fun putBooleanValue(key: String, data: Boolean) {
        preferences.edit().putBoolean(key, data).apply()
    }

    private fun putIntValue(key: String, data: Int) {
        preferences.edit().putInt(key, data).apply()
    }

    /**
     * An empty string returns null without parsing. JSON that fails to parse is logged and also
     * gives null, so a corrupt entry acts like an empty one.
     */
    private fun getFeedbackFromCache(): FeedbackModel? {
        val json = getStringValue(feedbackKey)
        var feedbackModel: FeedbackModel? = null
        if (json.isNotEmpty()) {
            try {
                feedbackModel = gson.fromJson(json, FeedbackModel::class.java)
            } catch (e: JsonParseException) {
                Logger.error(e)
            }
        }
        return feedbackModel
    }

    private fun setFeedbackToCache(feedbackModel: FeedbackModel?) {
        if (feedbackModel == null) {
            putStringValue(feedbackKey, "")
        } else {
            try {
                val json = gson.toJson(feedbackModel, FeedbackModel::class.java)
                putStringValue(feedbackKey, json)
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
            }
        }
    }

    /**
     * Reads the JSON into a UserProfileDto and maps it to the domain UserProfile. An empty entry
     * or a parse failure gives null.
     */
    private fun getUserProfileFromCache(): UserProfile? {
        val json = getStringValue(userProfileKey)
        var userProfile: UserProfile? = null
        if (json.isNotEmpty()) {
            try {
                val user = gson.fromJson(json, UserProfileDto::class.java)
                userProfile = userProfileFromDtoMapper.map(user)
            } catch (e: JsonParseException) {
                Logger.error(e)
            }
        }
        return userProfile
    }

    /**
     * Runs the mapping in reverse: UserProfile to DTO to JSON. Null is stored as "" so that the
     * read path returns null.
     */
    private fun setUserProfileToCache(userProfile: UserProfile?) {
        if (userProfile == null) {
            putStringValue(userProfileKey, "")
        } else {
            try {
                val userProfileDto = userProfileToDtoMapper.map(userProfile)
                val json = gson.toJson(userProfileDto, UserProfileDto::class.java)
                putStringValue(userProfileKey, json)
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
            }
        }
    }

    /**
     * Same pattern as the profile: JSON to CompanyEntity, then companyInfoFromDtoMapper to
     * Company. Empty or unparsable data gives null.
     */
    private fun getCompanyInfoFromCache(): Company? {
        val json = getStringValue(companyInfoKey)
        var companyInfo: Company? = null
        if (json.isNotEmpty()) {
            try {
                val companyDto = gson.fromJson(json, CompanyEntity::class.java)
                companyInfo = companyInfoFromDtoMapper.map(companyDto)
            } catch (e: JsonParseException) {
                Logger.error(e)
            }
        }
        return companyInfo
    }

    private fun setCompanyInfoToCache(companyInfo: Company?) {
        if (companyInfo == null) {
            putStringValue(companyInfoKey, "")
        } else {
            try {
                val companyDto = companyInfoToDtoMapper.map(companyInfo)
                val json =
                    gson.toJson(companyDto, CompanyEntity::class.java)
                putStringValue(companyInfoKey, json)
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
            }
        }
    }

    /**
     * Parses with chatExportedListType. An empty entry or a parse failure leaves the history null.
     */
    private fun getChatHistoryFromCache(): List<String>? {
        val json = getStringValue(chatExportedHistoryKey)
        var chatHistory: List<String>? = null
        if (json.isNotEmpty()) {
            try {
                chatHistory = gson.fromJson(json, chatExportedListType)
            } catch (e: JsonParseException) {
                Logger.error(e)
            }
        }
        return chatHistory
    }

    /**
     * The whole encrypted file is cleared first. The setters that follow then write "" entries
     * back through their own puts, and applies are applied in order, so those writes land after
     * the clear. Properties not reset here, such as fingerprintEnabled, step, companyType,
     * darkMode, fcmToken, feedback and chatExportedHistory, keep their in-memory values in this
     * instance. Their stored entries are gone, so they reload as defaults only when the object is
     * next built.
     */
    override fun clearAllData() {
        preferences.edit().clear().apply()
        pinCode = ""
        deviceId = ""
        sessionId = ""
        accessToken = ""
        refreshToken = ""
        userProfile = null
        companyInfo = null
    }

    companion object {
        /**
         * Name of the encrypted preferences file. Renaming it leaves existing encrypted data
         * unread.
         */
        private const val PREF_STORE_NAME = "shared_preferences_filename"
    }
}
