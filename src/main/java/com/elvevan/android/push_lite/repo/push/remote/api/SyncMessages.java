/*
 * Builds one message sync call and decodes the batch it returns. The Builder constructor takes the
 * device address and batch size, and chained calls set an optional session key and sync token.
 * getJson writes all four into the body. Response hands the whole object to BaseResponse, then
 * reads the new messages, the ids listed as read, the next sync token and the
 * needYetAnotherRequest flag.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the device's messages after the sync token, a batch at a time.
 */
public final class SyncMessages {

    public static final class Request implements BaseRequest {

        private final DeviceAddress deviceAddress;
        private final int batchSize;
        private final String sessionKey;
        private final String syncToken;

        private Request(Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.batchSize = builder.batchSize;
            this.sessionKey = builder.sessionKey;
            this.syncToken = builder.syncToken;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("deviceAddress", deviceAddress.toJson());
            json.put("batchSize", batchSize);
            // A null sessionKey or syncToken drops that key from the body, because org.json's put
            // removes a key when given null.
            json.put("sessionKey", sessionKey);
            json.put("syncToken", syncToken);
            return json;
        }

        @Override
        public String getPath() {
            return "/service/messages/sync";
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String sessionKey;
            private String syncToken;

            public Builder(DeviceAddress deviceAddress, int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Builder sessionKey(String sessionKey) {
                this.sessionKey = sessionKey;
                return this;
            }

            public Builder syncToken(String syncToken) {
                this.syncToken = syncToken;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {

        public final List<PushMessage> pushMessages = new ArrayList<>();
        public final List<String> readMessageIds = new ArrayList<>();
        public final String nextSyncToken;
        public final Boolean needYetAnotherRequest;

        /**
         * serverId is not part of the body; it prefixes each message id, so messageId "42" with
         * serverId "s1" becomes "s1:42".
         */
        private Response(JSONObject json, String serverId) throws JSONException {
            super(json);
            JSONArray messages = json.optJSONArray("pushMessage");
            // optJSONArray gives null for a key that is absent or not an array. The null test in
            // the loop condition turns that case into an empty list rather than a failure.
            for (int i = 0; messages != null && i < messages.length(); i++) {
                pushMessages.add(new PushMessage(messages.getJSONObject(i), serverId));
            }
            JSONArray read = json.optJSONArray("readMessageId");
            for (int i = 0; read != null && i < read.length(); i++) {
                readMessageIds.add(read.getString(i));
            }
            nextSyncToken = json.has("nextSyncToken") ? json.getString("nextSyncToken") : null;
            // The field is a Boolean, not a boolean, so an absent key gives null and "not stated"
            // stays distinct from false. nextSyncToken above follows the same rule.
            needYetAnotherRequest = json.has("needYetAnotherRequest") ? json.getBoolean("needYetAnotherRequest") : null;
        }

        public static Response decode(JSONObject json, String serverId) throws JSONException {
            return new Response(json, serverId);
        }
    }
}
