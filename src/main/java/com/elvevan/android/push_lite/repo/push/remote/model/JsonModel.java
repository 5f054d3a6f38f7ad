/*
 * Common contract for model types that can render themselves as an org.json JSONObject.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModel {

	JSONObject toJson() throws JSONException;
}
