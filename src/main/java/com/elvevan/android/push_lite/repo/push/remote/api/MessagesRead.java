/*
 * Builds the read receipt for a device's messages. The Builder takes the device address up front
 * and the ids later; build hands both to Request, and getJson turns them into the body posted to
 * getPath. Response is built from the server's JSON only through decode.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Tells the server which of the device's messages were read.
 */
public final class MessagesRead {

    public static final class Request implements BaseRequest {

        private final DeviceAddress deviceAddress;
        private final List<String> ids;

        /**
         * Private, so Builder.build is the only way to make a Request. It keeps the builder's list
         * itself rather than a copy, so later changes to that list show up in getJson.
         */
        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.ids = builder.ids;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("deviceAddress", deviceAddress.toJson());
            // The ids go under "readMessageId", in the list's order.
            json.put("readMessageId", new JSONArray(ids));
            return json;
        }

        @Override
        public String getPath() {
            // PushNetworkManager adds this after the server URL's trailing slashes are removed, so
            // ".../api/" becomes ".../api/service/messages/read".
            return "/service/messages/read";
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private List<String> ids;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Builder readMessageIds(List<String> ids) {
                this.ids = ids;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {

        private Response(JSONObject json) throws JSONException {
            super(json);
        }

        /**
         * The private constructor leaves decode as the only way to build a Response.
         */
        public static Response decode(JSONObject json) throws JSONException {
            return new Response(json);
        }
    }
}
