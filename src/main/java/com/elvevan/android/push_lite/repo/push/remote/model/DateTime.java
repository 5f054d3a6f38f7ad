/*
 * Wraps an optional Long millis and maps it to and from a JSON object with one millis key; a
 * missing key reads as null, and put drops a null value on output.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class DateTime implements JsonModel {

	public final Long millis; // optional

	public DateTime(Long millis) {
		this.millis = millis;
	}

	public DateTime(JSONObject json) throws JSONException {
		this(json.has("millis") ? json.getLong("millis") : null);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("millis", millis);

		return json;
	}
}
