/*
 * Describes a geographic point that Location.Builder creates from a required latitude and
 * longitude plus an optional dateTime and accuracy, and that toJson writes out. It only writes
 * JSON and has no constructor that reads it.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class Location implements JsonModel {

	public final double longitude;

	public final double latitude;

	public final DateTime dateTime; // optional

	/**
	 * A primitive double, so an unset value is 0.0 and toJson still writes it.
	 */
	public final double accuracy; // optional

	private Location(Builder builder) {
		longitude = Builder.getLongitude(builder);
		latitude = Builder.getLatitude(builder);
		dateTime = Builder.getDateTime(builder);
		accuracy = Builder.getAccuracy(builder);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		// put with a double throws JSONException for NaN or infinite values, so such coordinates
		// make toJson fail.
		json.put("latitude", latitude);
		json.put("longitude", longitude);

		// Left out when null; a present DateTime may itself lack millis and serialize as an empty
		// object.
		if (dateTime != null) {
			json.put("dateTime", dateTime.toJson());
		}

		json.put("accuracy", accuracy);

		return json;
	}

	@SuppressWarnings("unused")
	public static final class Builder {
		private final double longitude;
		private final double latitude;

		private DateTime dateTime;
		private double accuracy;

		/**
		 * Latitude comes first here, while the fields and getters list longitude first; swapping
		 * the arguments silently swaps the coordinates.
		 */
		public Builder(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}

		public Builder dateTime(DateTime dateTime) {
			this.dateTime = dateTime;
			return this;
		}

		public Builder accuracy(double accuracy) {
			this.accuracy = accuracy;
			return this;
		}

		/**
		 * Each call makes a new Location from the current values.
		 */
		public Location build() {
			return new Location(this);
		}

		public static double getLongitude(Builder builder) {
			return builder.longitude;
		}

		public static double getLatitude(Builder builder) {
			return builder.latitude;
		}

		public static DateTime getDateTime(Builder builder) {
			return builder.dateTime;
		}

		public static double getAccuracy(Builder builder) {
			return builder.accuracy;
		}
	}
}
