package com.elvevan.android.push_lite.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Makes the device uid that the library uses when the app sets none: a random UUID, kept by the
 * caller.
 */
public final class DeviceUidGenerator {

    public DeviceUidGenerator(Context context) {
    }

    public String getDeviceUid() {
        // This gives a new value on every call, so the caller must store it to keep one uid.
        return UUID.randomUUID().toString();
    }
}
