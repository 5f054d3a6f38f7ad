package com.elvevan.android.push_lite.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's package, manifest meta-data and string resources, and push payloads as bundles.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The application's manifest meta-data; empty when it has none. */
    public static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. Returning an empty bundle spares
            // callers a null check.
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The app's string resource of that name, or null when there is none. */
    public static String getStringResourceByName(Context context, String name) {
        // getIdentifier returns 0 when the app's package has no string of that name.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static Bundle mapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value is stored as a null entry, not skipped.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** The top-level fields of a JSON object as strings; empty when the text is no JSON object. */
    public static Bundle jsonStringToBundle(String json) {
        Bundle bundle = new Bundle();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every value is stored as text: the number 1 becomes "1" and a nested object
                // becomes its JSON text.
                bundle.putString(key, object.getString(key));
            }
        } catch (JSONException | NullPointerException e) {
            // The bundle is cleared so that a failure partway gives an empty bundle, not a
            // half-filled one.
            bundle.clear();
        }
        return bundle;
    }

    public static Bundle base64JsonStringToBundle(String base64) {
        try {
            // Invalid Base64 gives an empty bundle. The decoded bytes are read as UTF-8.
            return jsonStringToBundle(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | NullPointerException e) {
            return new Bundle();
        }
    }
}
