package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONObject;

/**
 * A failure that the push server reports in a "systemError" object: its code and description.
 */
public final class SystemError {

    public final String errorCode;
    public final String description;

    public SystemError(JSONObject json) {
        // An absent field gives null, not an empty string, so toString may print "null".
        this.errorCode = json.optString("errorCode", null);
        this.description = json.optString("description", null);
    }

    @Override
    public String toString() {
        return "SystemError{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
