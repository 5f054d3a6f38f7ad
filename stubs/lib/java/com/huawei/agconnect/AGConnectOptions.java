// Stand-in for AppGallery Connect's options (Huawei's SDKs are not served here): values by path
// ("client/app_id") from the app's assets/agconnect-services.json, null where it has none.
package com.huawei.agconnect;

import org.json.JSONObject;

public class AGConnectOptions {

    private final JSONObject config;

    public AGConnectOptions(JSONObject config) {
        this.config = config;
    }

    public String getString(String path) {
        JSONObject node = config;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1 && node != null; i++) {
            node = node.optJSONObject(parts[i]);
        }
        return node == null ? null : node.optString(parts[parts.length - 1], null);
    }
}
