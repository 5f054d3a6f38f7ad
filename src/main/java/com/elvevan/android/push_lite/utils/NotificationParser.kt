/*
 * Turns raw string fields into typed values: a JSON array into button actions, a '#'-prefixed hex
 * string into a color int, and a bracketed comma list into a vibration pattern. The functions
 * share no state, and rejected input gives an empty list or -1.
 */
package com.elvevan.android.push_lite.utils

import android.graphics.Color
import android.text.TextUtils
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each array element must have string fields "title" and "action", and every button gets the same
 * messageId.
 */
internal fun parseActions(messageId: String, json: String?): List<PushAction.ButtonAction> {
    val result = mutableListOf<PushAction.ButtonAction>()
    if (json == null) return result
    try {
        val actions = JSONArray(json)
        for (item in 0 until actions.length()) {
            val action: JSONObject = actions.getJSONObject(item)
            val title = action.getString("title")
            val code = action.getString("action")
            result.add(
                PushAction.ButtonAction(
                    messageId = messageId,
                    code = code,
                    title = title
                )
            )
        }
    } catch (e: JSONException) {
        // Buttons parsed before the failing element stay in the returned list.
        Logger.e("Parsing actions failed: ${e.message}")
    }
    return result
}

/**
 * Returns -1 for null, for a missing '#', or for more than six hex digits, so an eight-digit ARGB
 * value such as "#80FF0000" is rejected.
 */
internal fun parseColor(data: String?): Int {
    val firstChar: Char? = data?.getOrNull(0)

    if (data == null || firstChar != '#') {
        return -1
    }

    // Drops the leading '#', so "#FF0000" gives "FF0000" with length 6.
    val colorHex = data.takeLast(data.length - 1)
    val colorLength = colorHex.length

    if (colorLength > 6) {
        return -1
    }

    if (colorLength < 1) {
        return -1
    }

    if (colorHex.toIntOrNull(16) == null) {
        return -1
    }

    return try {
        // Color.parseColor accepts only six or eight digits here, so "#FFF" passes the checks
        // above but throws and yields -1.
        Color.parseColor(data)
    } catch (ex: IllegalArgumentException) {
        -1
    }
}

/**
 * "[0, 200, 100]" gives [0, 200, 100], while "[]", "[1,,2]" and "[-5]" give an empty list.
 */
internal fun parseVibration(data: String?): List<Long> {
    if (data == null) return emptyList()
    val open = data.firstOrNull()
    val close = data.lastOrNull()

    if (open != '[' || close != ']') {
        return emptyList()
    }

    // remove [ and ]
    val pattern = data.substring(1, data.length - 1)
    val elements = pattern.split(",")
        .asSequence()
        .map { it.trim() }
        .toList()

    // An empty element, as from "[]" (split gives one blank string), or any non-digit character,
    // such as a minus sign, rejects the whole pattern.
    return if (elements.isNotEmpty() && elements.all {
            it.isNotEmpty() && TextUtils.isDigitsOnly(
                it
            )
        }) {
        elements.map { it.toLong() }
    } else {
        emptyList()
    }
}
