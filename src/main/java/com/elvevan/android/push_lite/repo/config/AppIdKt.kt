/*
 * Parses a JSON app id string into an AppId. It logs and returns null when the text is not valid
 * JSON, or when either field is missing or empty.
 */
package com.elvevan.android.push_lite.repo.config

import com.elvevan.android.push_lite.logger.Logger
import org.json.JSONException
import org.json.JSONObject

fun parseAppIdString(appId: String): AppId? {
        return try {
            val json = JSONObject(appId)
            if (json.has("providerUid") && json.has("tenantUuid")) {
                val providerUid = json.getString("providerUid")
                val tenantUuid = json.getString("tenantUuid")
                // Fields that are present but empty are rejected too, so
                // {"providerUid":"p","tenantUuid":""} gives null.
                if (providerUid.isNotEmpty() && tenantUuid.isNotEmpty()) {
                    AppId(providerUid, tenantUuid)
                } else {
                    Logger.e("Failed to parse malformed App Id: $appId")
                    null
                }
            } else {
                Logger.e("Failed to parse malformed App Id: $appId")
                null
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here, and both the error and the raw input are logged.
            Logger.e(e, "Error parsing App Id")
            Logger.e("Failed to parse malformed App Id: $appId")
            null
        }
    }
