/*
 * Builds the call that resets the device's new-message counter on the server, and decodes its
 * answer. The Request holds only a device address, which its Builder takes up front and getJson
 * sends as the single deviceAddress field. The answer carries nothing beyond the base fields, so
 * decode returns a plain BaseResponse and Response itself is never instantiated.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the device's count of new messages on the server back to zero.
 */
public final class ResetNewMessageCounter {

    public static final class Request implements BaseRequest {

        private final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            // The address is required: toJson is called on it without a check.
            json.put("deviceAddress", deviceAddress.toJson());
            return json;
        }

        @Override
        public String getPath() {
            return "/service/counter/reset";
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response {

        private Response() {
        }

        public static BaseResponse decode(JSONObject json) throws JSONException {
            return new BaseResponse(json);
        }
    }
}
