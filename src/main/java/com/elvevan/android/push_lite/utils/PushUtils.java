package com.elvevan.android.push_lite.utils;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Map;

/**
 * Tells the push server's pushes from others and writes several push tokens as one address.
 */
public final class PushUtils {

    private PushUtils() {
    }

    /** A push of the push server carries the id of its message there. */
    public static boolean isEdnaPush(Bundle bundle) {
        // Bundle.getString gives null for a missing key and for a non-string value, and both count
        // as not a push of the server.
        return bundle != null && bundle.getString("serverMessageId") != null;
    }

    /** The tokens by push service name, as a JSON object. */
    public static String pushAddressToJson(Map<String, String> tokens) {
        // Each entry becomes one field: "a" mapped to "t1" gives {"a":"t1"}.
        return new JSONObject(tokens).toString();
    }
}
