// Stand-in for AppGallery Connect's configuration reader (Huawei's SDKs are not served here).
package com.huawei.agconnect.config;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    /** The options of assets/agconnect-services.json; empty when the app ships none. */
    public static AGConnectOptions fromContext(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            return new AGConnectOptions(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return new AGConnectOptions(new JSONObject());
        }
    }
}
