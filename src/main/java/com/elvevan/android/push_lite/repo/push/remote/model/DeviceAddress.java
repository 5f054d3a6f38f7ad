/*
 * Holds one address string that may be null, compares and hashes by that string alone, and maps it
 * to and from a JSON object with a single deviceAddress key.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAddress implements JsonModel {

	public final String deviceAddress;

	public DeviceAddress(String deviceAddress) {
		this.deviceAddress = deviceAddress;
	}

	public DeviceAddress(JSONObject json) throws JSONException {
		// A missing key gives a null address instead of throwing.
		this(json.has("deviceAddress") ? json.getString("deviceAddress") : null);
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof DeviceAddress)) return false;

		DeviceAddress item = (DeviceAddress) that;

		// Two instances that both have null addresses are equal, which matches hashCode returning
		// 0 for null.
		return deviceAddress != null ? deviceAddress.equals(item.deviceAddress) : item.deviceAddress == null;
	}

	@Override
	public int hashCode() {
		return deviceAddress != null ? deviceAddress.hashCode() : 0;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		// When the address is null, put removes the key, so the result is an empty object.
		json.put("deviceAddress", deviceAddress);

		return json;
	}
}
