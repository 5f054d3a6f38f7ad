package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A message that a sync hands out. Its id is "serverId:messageId", the form the read and received
 * receipts are grouped by.
 */
public final class PushMessage implements Serializable {

    public final String messageId;
    public final String title;
    public final String content;
    public final Long sentAt;

    public PushMessage(JSONObject json, String serverId) throws JSONException {
        // messageId is required, and its absence throws JSONException.
        this.messageId = serverId + ":" + json.getString("messageId");
        this.title = json.optString("title", null);
        this.content = json.optString("content", null);
        // Null when there is no "sentAt". When present, it must be an object.
        this.sentAt = json.has("sentAt") ? new DateTime(json.getJSONObject("sentAt")).millis : null;
    }
}
