// Stand-in for HMS Core's push token source (Huawei's SDKs are not served here). This machine has
// no HMS Core, so, as on any device without it, asking for a token fails.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public final class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String scope) throws ApiException {
        throw new ApiException("HMS Core is not available on this device");
    }
}
