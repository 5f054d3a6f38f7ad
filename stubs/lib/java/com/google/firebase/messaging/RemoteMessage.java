// Stand-in for Firebase Messaging's message: a push's sender, id and string data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final String to;
    private final String messageId;
    private final Map<String, String> data = new HashMap<>();

    /** A received push: "from" and "google.message_id" are the sender and id, the other strings its data. */
    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        this.from = bundle.getString("from");
        this.to = null;
        this.messageId = bundle.getString("google.message_id");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only "from" and "google."-prefixed keys are kept out of the data here, unlike
            // Firebase Messaging, which also leaves out "gcm."-prefixed keys, "collapse_key" and
            // "message_type".
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
    }

    private RemoteMessage(Builder builder) {
        this.from = null;
        this.to = builder.to;
        this.messageId = builder.messageId;
        this.data.putAll(builder.data);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{from=" + from + ", to=" + to + ", messageId=" + messageId + ", data=" + data + "}";
    }

    /** An upstream message, from the device to the address given. */
    public static final class Builder {

        private final String to;
        private String messageId;
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }
}
