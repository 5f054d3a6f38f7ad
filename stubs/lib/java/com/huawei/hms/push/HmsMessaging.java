// Stand-in for HMS push's upstream sender (Huawei's SDKs are not served here). This machine has no
// HMS Core, so sending fails as it does on any device without it.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public final class HmsMessaging {

    public HmsMessaging(Context context) {
    }

    public void send(RemoteMessage message) throws ApiException {
        throw new ApiException("HMS Core is not available on this device");
    }
}
