package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

public class BaseResponse {

    public final SystemError systemError;
    public final String serviceError;

    public BaseResponse(SystemError systemError, String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    public boolean hasServiceError() {
        // A null code or the literal "NONE" both count as no error; any other string, including an
        // empty one, counts as an error.
        return (serviceError != null) && !"NONE".equals(serviceError);
    }
}
