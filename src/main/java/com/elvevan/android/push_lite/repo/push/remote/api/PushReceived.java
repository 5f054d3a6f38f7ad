/*
 * Builds the receipt for a delivered push. The Builder collects the device address, the message
 * ids and the name of the push service that delivered the push; getJson posts them to the
 * push-received path. The body matches MessagesReceived's, plus a "pns" field.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The receipt of a delivered push, with the push service (pns) that delivered it.
 */
public final class PushReceived {

    public static final class Request implements BaseRequest {

        private final DeviceAddress deviceAddress;
        private final List<String> ids;
        private final String pns;

        /**
         * Keeps the builder's values as they are, with no copy and no check.
         */
        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.ids = builder.ids;
            this.pns = builder.pns;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("deviceAddress", deviceAddress.toJson());
            json.put("receivedMessageId", new JSONArray(ids));
            // A pns that was never set stays null, and org.json's put with a null value leaves the
            // key out of the body.
            json.put("pns", pns);
            return json;
        }

        @Override
        public String getPath() {
            // Joined to the server URL after its trailing slashes are removed.
            return "/service/push/received";
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private List<String> ids;
            private String pns;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Builder receivedMessageIds(List<String> ids) {
                this.ids = ids;
                return this;
            }

            /**
             * Takes the push service's name on the push server, the same name that keys
             * Configuration.getPushClients.
             */
            public Builder pns(String pns) {
                this.pns = pns;
                return this;
            }
            public Request build() {
                return new Request(this);
            }
        }
    }

}
