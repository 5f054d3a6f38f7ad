/*
 * Contract for a push-server call: its JSON body and its request path.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface BaseRequest {

    JSONObject getJson() throws JSONException;

    String getPath();
}
