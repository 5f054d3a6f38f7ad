// Stand-in for HMS push's message (Huawei's SDKs are not served here): its data as the JSON text
// the push carries, and the builder of an upstream message.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getData() {
        return bundle.getString("data");
    }

    @Override
    public String toString() {
        return "RemoteMessage{" + bundle + "}";
    }

    public static final class Builder {

        public final Bundle bundle = new Bundle();
        public final Map<String, String> dataMap = new HashMap<>();

        public Builder(String to) {
            bundle.putString("to", to);
        }

        public RemoteMessage build() {
            Bundle message = new Bundle(bundle);
            message.putString("data", new org.json.JSONObject(dataMap).toString());
            return new RemoteMessage(message);
        }
    }
}
