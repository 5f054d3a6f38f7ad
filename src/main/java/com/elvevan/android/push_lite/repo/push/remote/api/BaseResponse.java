/*
 * Holds the two error fields shared by push-server responses, either passed in directly or read
 * from JSON, and reports whether a service error came back.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {

    public final SystemError systemError;
    public final String serviceError;

    public BaseResponse(SystemError systemError, String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    /**
     * The two error fields as the push server's answers carry them; either may be absent.
     */
    public BaseResponse(JSONObject json) throws JSONException {
        this(json.has("systemError") ? new SystemError(json.getJSONObject("systemError")) : null,
                json.has("serviceError") ? json.getString("serviceError") : null);
    }

    /**
     * A null field and the literal "NONE" both mean no error, so only some other string returns
     * true; systemError is not consulted here.
     */
    public boolean hasServiceError() {
        return (serviceError != null) && !"NONE".equals(serviceError);
    }
}
