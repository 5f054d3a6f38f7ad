/*
 * Assembles the device description JSON that registration sends. It combines the passed token and
 * ids with the app package, the OS release, and the device maker and model read from the system.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import android.content.Context;
import android.os.Build;

import com.elvevan.android.push_lite.exception.PushDeviceException;
import com.elvevan.android.push_lite.repo.config.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's description that registration sends: platform, push token, device uid, the hashed
 * installation id, the app and the library.
 */
public final class PushDeviceBuilder {

    public JSONObject buildPushDeviceInfo(Configuration configuration, Context context, String pushToken,
                                          String deviceUid, String installationId, String providerUid)
            throws JSONException, PushDeviceException {
        // Only null is refused, with code DEVICE_UID_EMPTY; an empty string passes through.
        if (deviceUid == null) {
            throw new PushDeviceException("Device uid is not set", "DEVICE_UID_EMPTY");
        }
        JSONObject json = new JSONObject();
        json.put("platform", Platform.ANDROID.name());
        json.put("pushToken", pushToken);
        json.put("deviceUid", deviceUid);
        json.put("installationId", installationId);
        json.put("providerUid", providerUid);
        json.put("appPackage", context.getPackageName());
        json.put("osVersion", Build.VERSION.RELEASE);
        // Maker and model are joined by a space, so maker "m" and model "x1" give "m x1".
        json.put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL);
        json.put("libVersion", "3.5.2");
        return json;
    }
}
