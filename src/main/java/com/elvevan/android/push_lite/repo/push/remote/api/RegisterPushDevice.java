/*
 * Builds the body of the device registration call and reads the server's answer. A Request comes
 * from its Builder, which takes the device description JSON and optionally an address from an
 * earlier registration. getJson nests both into one object, and getPath names the endpoint.
 * Response.decode takes the server's JSON and pulls out the returned address and public key, each
 * null when its key is missing.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the device (its description and push token) and gets back its address on the server.
 */
public final class RegisterPushDevice {

    public static final class Request implements BaseRequest {

        private final JSONObject pushDeviceInfo;
        private final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            this.pushDeviceInfo = builder.pushDeviceInfo;
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            // A null description leaves the key out, because org.json's put removes a key when
            // given a null value.
            json.put("pushDeviceInfo", pushDeviceInfo);
            // A device registered before keeps its address.
            if (deviceAddress != null) {
                json.put("deviceAddress", deviceAddress.toJson());
            }
            return json;
        }

        @Override
        public String getPath() {
            return "/service/device/register";
        }

        public static class Builder {

            private final JSONObject pushDeviceInfo;
            private DeviceAddress deviceAddress;

            public Builder(JSONObject pushDeviceInfo) {
                this.pushDeviceInfo = pushDeviceInfo;
            }

            public Builder deviceAddress(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {

        public final DeviceAddress deviceAddress;
        public final String publicKey;

        private Response(JSONObject json, DeviceAddress deviceAddress, String publicKey) throws JSONException {
            super(json);
            this.deviceAddress = deviceAddress;
            this.publicKey = publicKey;
        }

        /**
         * Each optional key is checked with has first, so a missing address or public key gives
         * null rather than a JSONException. A deviceAddress that is present but is not an object
         * still throws.
         */
        public static Response decode(JSONObject json) throws JSONException {
            return new Response(
                    json,
                    json.has("deviceAddress") ? new DeviceAddress(json.getJSONObject("deviceAddress")) : null,
                    json.has("publicKey") ? json.getString("publicKey") : null);
        }
    }
}
