/*
 * Models one inbox send call to the push server. Request carries a device address, content and a
 * system-type flag, serializes them to JSON and names the path /service/inbox/send. Response is
 * decoded from the server's JSON into a message id, a send timestamp and the inherited error
 * fields. Both sides are built through nested builders, and the private constructors copy builder
 * state into final fields.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;


import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public final class InMessageSend {

    public static final class Response extends BaseResponse {

        /**
         * Wraps the millis number read from the response's sentAt object, with no conversion.
         */
        public static final class DateTime {

            private final long millis;

            public DateTime(long millis) {
                this.millis = millis;
            }

            public long getMillis() {
                return millis;
            }
        }

        /**
         * Mutable holder for decoded fields; each field starts null and stays null unless decode
         * finds the matching key.
         */
        public static final class Builder {

            private String messageId;

            private DateTime sentAt;

            private String serviceError;

            private SystemError systemError;

            private Builder() {
            }

            public static String messageIdOf(Builder builder) {
                return builder.messageId;
            }

            public static DateTime sentAtOf(Builder builder) {
                return builder.sentAt;
            }

            public static String serviceErrorOf(Builder builder) {
                return builder.serviceError;
            }

            public static SystemError systemErrorOf(Builder builder) {
                return builder.systemError;
            }

            /**
             * Passes a null marker to reach the private Response constructor through its public
             * two-argument overload.
             */
            public Response build() {
                return new Response(this, null);
            }

            public Builder messageId(String messageId) {
                this.messageId = messageId;
                return this;
            }

            public Builder sentAt(DateTime dateTimeSpec) {
                this.sentAt = dateTimeSpec;
                return this;
            }

            public Builder serviceError(String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Builder systemError(SystemError systemError) {
                this.systemError = systemError;
                return this;
            }

            /**
             * The marker argument is ignored; this overload only forwards to the private
             * no-argument constructor.
             */
            public /* synthetic */ Builder(Object marker) {
                this();
            }
        }

        private final String messageId;
        private final Response.DateTime sentAt;

        public /* synthetic */ Response(Builder builder, Object marker) {
            this(builder);
        }

        /**
         * Each key is optional, and a missing key leaves its field null, so an empty object {}
         * yields a Response with all four fields null and hasServiceError false. A sentAt key
         * holding something other than an object makes getJSONObject throw JSONException.
         */
        public static Response decode(JSONObject json) throws JSONException {
            InMessageSend.Response.Builder builder = new InMessageSend.Response.Builder(null);
            if (json.has("systemError")) {
                JSONObject systemError = json.getJSONObject("systemError");
                if (systemError != null) {
                    builder.systemError(new SystemError(systemError));
                }
            }
            if (json.has("serviceError")) {
                builder.serviceError(json.getString("serviceError"));
            }
            if (json.has("messageId")) {
                builder.messageId(json.getString("messageId"));
            }
            if (json.has("sentAt")) {
                // If the sentAt object lacks millis, sentAt stays null rather than defaulting to
                // zero.
                JSONObject dateTimeJson = json.getJSONObject("sentAt");
                if (dateTimeJson.has("millis")) {
                    builder.sentAt(new Response.DateTime(dateTimeJson.getLong("millis")));
                }
            }
            return builder.build();
        }

        public String getMessageId() {
            return messageId;
        }

        public Response.DateTime getSentAt() {
            return sentAt;
        }

        /**
         * The error fields go to BaseResponse first, because Java requires the super call before
         * the subclass fields are set.
         */
        private Response(InMessageSend.Response.Builder builder) {
            super(InMessageSend.Response.Builder.systemErrorOf(builder), InMessageSend.Response.Builder.serviceErrorOf(builder));
            this.messageId = InMessageSend.Response.Builder.messageIdOf(builder);
            this.sentAt = InMessageSend.Response.Builder.sentAtOf(builder);
        }
    }

    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final String content;
        public final boolean systemType;

        private Request(Builder builder) {
            this.deviceAddress = Builder.deviceAddressOf(builder);
            this.content = Builder.contentOf(builder);
            this.systemType = Builder.systemTypeOf(builder);
        }

        /**
         * deviceAddress and content are fixed at construction; systemType is the only optional
         * setting and stays false unless systemType(true) is called.
         */
        public static class Builder {

            private final DeviceAddress deviceAddress;
            private final String content;
            private boolean systemType;

            public Builder(DeviceAddress da, String content) {
                this.deviceAddress = da;
                this.content = content;
            }

            public static String contentOf(Builder builder) {
                return builder.content;
            }

            public static DeviceAddress deviceAddressOf(Builder builder) {
                return builder.deviceAddress;
            }

            public static boolean systemTypeOf(Builder builder) {
                return builder.systemType;
            }

            public InMessageSend.Request build() {
                return new InMessageSend.Request(this, null);
            }

            public InMessageSend.Request.Builder systemType(boolean type) {
                this.systemType = type;
                return this;
            }
        }

        /**
         * Ignores the marker and forwards to the private constructor, letting Builder.build create
         * the Request.
         */
        public /* synthetic */ Request(Builder builder, Object marker) {
            this(builder);
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject();
            DeviceAddress deviceAddress = this.deviceAddress;
            if (deviceAddress != null) {
                json.put("deviceAddress", deviceAddress.toJson());
            }
            json.put("content", this.content);
            json.put("systemType", this.systemType);
            return json;
        }

        @Override
        public String getPath() {
            // Fixed relative path for every inbox send, whatever the content or flags.
            return "/service/inbox/send";
        }
    }
}
