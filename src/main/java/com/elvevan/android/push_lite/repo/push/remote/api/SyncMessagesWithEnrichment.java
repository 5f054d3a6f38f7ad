/*
 * Defines the request and response bodies for the messages sync call at
 * /service/messages/syncWithEnrichment. A caller builds a Request through Request.Builder and
 * renders it with getJson. The Builder requires a device address and a batch size and takes the
 * rest through chained setters. decode turns the reply JSON into a Response, using the session key
 * to construct each PushMessage. In both classes a private constructor reads each value from its
 * builder through static getters.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncMessagesWithEnrichment {

	/**
	 * Fields are set only from a Builder, and the list fields hold the same list instances that
	 * were passed to the builder, not copies.
	 */
	public static final class Request implements BaseRequest {

		/**
		 * Nothing checks this for null; getJson leaves the deviceAddress key out when it is null.
		 */
		public final DeviceAddress deviceAddress;

		/**
		 * Kept as a string and written to JSON unchanged, with no parsing or range check.
		 */
		public final String latitude; // optional

		public final String longitude; // optional

		public final String geoMessageId; // optional

		/**
		 * Always written to JSON, including zero or negative values, since nothing validates it.
		 */
		public final int batchSize;

		public final String syncToken; // optional

		/**
		 * Serialized under the singular key receivedMessageId rather than the field name.
		 */
		public final List<String> receivedMessageIds; // optional

		public final List<String> readMessageIds; // optional

		public final String sessionKey; // optional

		/**
		 * Setter calls made on the builder after build() do not change this object, but later
		 * changes to a list that was passed in are visible here.
		 */
		private Request(Builder builder) {
			deviceAddress = Builder.getDeviceAddress(builder);
			batchSize = Builder.getBatchSize(builder);
			syncToken = Builder.getSyncToken(builder);
			sessionKey = Builder.getSessionKey(builder);
			geoMessageId = Builder.getGeoMessageId(builder);
			latitude = Builder.getLatitude(builder);
			longitude = Builder.getLongitude(builder);
			receivedMessageIds = Builder.getReceivedMessageIds(builder);
			readMessageIds = Builder.getReadMessageIds(builder);
		}

		@Override
		public String getPath() {
			return "/service/messages/syncWithEnrichment";
		}

		@Override
		public JSONObject getJson() throws JSONException {
			JSONObject json = new JSONObject();

			if (deviceAddress != null) {
				json.put("deviceAddress", deviceAddress.toJson());
			}

			json.put("batchSize", batchSize);
			// org.json's put removes the key when the value is null, so unset optional strings are
			// absent from the output rather than written as JSON null.
			json.put("syncToken", syncToken);
			json.put("sessionKey", sessionKey);
			json.put("geoMessageId", geoMessageId);
			json.put("latitude", latitude);
			json.put("longitude", longitude);

			// A null list omits the key, while an empty list produces an empty array; ids [a, b]
			// become "receivedMessageId":["a","b"] in list order.
			if (receivedMessageIds != null) {
				JSONArray jsonArray = new JSONArray();
				for (String item : receivedMessageIds) {
					jsonArray.put(item);
				}
				json.put("receivedMessageId", jsonArray);
			}

			// Same pattern under the singular key readMessageId, which is also the key decode
			// reads back.
			if (readMessageIds != null) {
				JSONArray jsonArray = new JSONArray();
				for (String item : readMessageIds) {
					jsonArray.put(item);
				}
				json.put("readMessageId", jsonArray);
			}

			return json;
		}

		/**
		 * The two constructor arguments are fixed for the builder's life; each optional setter
		 * overwrites any earlier value, so the last call wins.
		 */
		@SuppressWarnings("unused")
		public static class Builder {
			private final DeviceAddress deviceAddress;
			private final int batchSize;

			private String syncToken; // optional
			private List<String> receivedMessageIds; // optional
			private List<String> readMessageIds; // optional
			private String sessionKey; // optional

			private String geoMessageId; // optional
			private String latitude; // optional
			private String longitude; // optional

			public Builder(
					DeviceAddress deviceAddress,
					int batchSize) {
				this.deviceAddress = deviceAddress;
				this.batchSize = batchSize;
			}

			public Builder syncToken(String syncToken) {
				this.syncToken = syncToken;
				return this;
			}

			public Builder receivedMessageIds(List<String> receivedMessageIds) {
				this.receivedMessageIds = receivedMessageIds;
				return this;
			}

			public Builder readMessageIds(List<String> readMessageIds) {
				this.readMessageIds = readMessageIds;
				return this;
			}

			public Builder sessionKey(String sessionKey) {
				this.sessionKey = sessionKey;
				return this;
			}

			public Builder geoMessageId(String geoMessageId) {
				this.geoMessageId = geoMessageId;
				return this;
			}

			public Builder latitude(String latitude) {
				this.latitude = latitude;
				return this;
			}

			public Builder longitude(String longitude) {
				this.longitude = longitude;
				return this;
			}

			/**
			 * Each call creates a new Request from the current values, so one builder can produce
			 * several requests.
			 */
			public Request build() {
				return new Request(this);
			}

			public static String getSyncToken(Builder builder) {
				return builder.syncToken;
			}

			public static List getReceivedMessageIds(Builder builder) {
				return builder.receivedMessageIds;
			}

			public static List getReadMessageIds(Builder builder) {
				return builder.readMessageIds;
			}

			public static String getSessionKey(Builder builder) {
				return builder.sessionKey;
			}

			public static DeviceAddress getDeviceAddress(Builder builder) {
				return builder.deviceAddress;
			}

			public static int getBatchSize(Builder builder) {
				return builder.batchSize;
			}

			public static String getGeoMessageId(Builder builder) {
				return builder.geoMessageId;
			}

			public static String getLatitude(Builder builder) {
				return builder.latitude;
			}

			public static String getLongitude(Builder builder) {
				return builder.longitude;
			}
		}
	}

	/**
	 * Parsed sync reply; error data goes to BaseResponse through super, and the other fields take
	 * the builder's values.
	 */
	public static final class Response extends BaseResponse {

		/**
		 * Never null after decode: the builder starts with an empty ArrayList, so a reply without
		 * a pushMessage key yields an empty list.
		 */
		public final List<PushMessage> pushMessages;

		public final List<String> readMessageIds;

		/**
		 * Null when the reply has no nextSyncToken key.
		 */
		public final String nextSyncToken;

		/**
		 * Boxed so that a missing key stays null, distinct from an explicit false.
		 */
		public final Boolean needYetAnotherRequest;

		public final Boolean needSessionKey;

		private Response(Builder builder) {
			super(Builder.getSystemError(builder), Builder.getServiceError(builder));
			pushMessages = Builder.getPushMessages(builder);
			readMessageIds = Builder.getReadMessageIds(builder);
			nextSyncToken = Builder.getNextSyncToken(builder);
			needYetAnotherRequest = Builder.getNeedYetAnotherRequest(builder);
			needSessionKey = Builder.getNeedSessionKey(builder);
		}

		/**
		 * Reads the known keys one at a time into a Builder; a present key holding the wrong JSON
		 * type makes its getter throw JSONException, which aborts decoding.
		 */
		public static Response decode(JSONObject json, String sessionKey) throws JSONException {
			Builder builder = new Builder();

			if (json.has("systemError")) {
				JSONObject systemErrorJson = json.getJSONObject("systemError");
				if (systemErrorJson != null) {
					builder.systemError(new SystemError(systemErrorJson));
				}
			}
			if (json.has("serviceError")) {
				builder.serviceError(json.getString("serviceError"));
			}

			List<PushMessage> pushMessages = null;
			// Each array element must be a JSON object, and sessionKey is passed unchanged to
			// every PushMessage constructor; the list keeps array order, so a two-element array
			// yields a two-element list.
			if (json.has("pushMessage")) {
				JSONArray jsonArray = json.getJSONArray("pushMessage");
				pushMessages = new ArrayList<>(jsonArray.length());
				for (int i = 0; i < jsonArray.length(); i++) {
					PushMessage item = new PushMessage(jsonArray.getJSONObject(i), sessionKey);
					pushMessages.add(item);
				}
				builder.pushMessages(pushMessages);
			}

			List<String> readMessageIds = null;
			// Same handling for the ids the reply reports as read, with each element read through
			// getString.
			if (json.has("readMessageId")) {
				JSONArray jsonArray = json.getJSONArray("readMessageId");
				readMessageIds = new ArrayList<>(jsonArray.length());
				for (int i = 0; i < jsonArray.length(); i++) {
					String item = jsonArray.getString(i);
					readMessageIds.add(item);
				}
				builder.readMessageIds(readMessageIds);
			}

			// Absent keys become null rather than a default; {"needYetAnotherRequest":false} gives
			// Boolean.FALSE, while {} gives null.
			String nextSynToken = json.has("nextSyncToken") ? json.getString("nextSyncToken") : null;
			Boolean needYetAnotherRequest = json.has("needYetAnotherRequest") ? json.getBoolean("needYetAnotherRequest") : null;
			Boolean needSessionKey = json.has("needSessionKey") ? json.getBoolean("needSessionKey") : null;

			builder.nextSyncToken(nextSynToken);
			builder.needYetAnotherRequest(needYetAnotherRequest);
			builder.needSessionKey(needSessionKey);

			return builder.build();
		}

		@Override
		public String toString() {
			return "SyncMessages.Response{" +
					"pushMessages=" + pushMessages +
					", readMessageIds=" + readMessageIds +
					", nextSyncToken='" + nextSyncToken + '\'' +
					", needYetAnotherRequest=" + needYetAnotherRequest +
					", needSessionKey=" + needSessionKey +
					", systemError=" + systemError +
					", serviceError=" + serviceError +
					'}';
		}

		/**
		 * The private constructor lets only code within SyncMessagesWithEnrichment create a
		 * builder, which decode does; the list fields start empty and the rest start null.
		 */
		public static final class Builder {
			private SystemError systemError;
			private String serviceError;
			private List<PushMessage> pushMessages = new ArrayList<>();
			private List<String> readMessageIds = new ArrayList<>();
			private String nextSyncToken;
			private Boolean needYetAnotherRequest;
			private Boolean needSessionKey;

			private Builder() {
			}

			public Builder systemError(SystemError systemError) {
				this.systemError = systemError;
				return this;
			}

			public Builder serviceError(String serviceError) {
				this.serviceError = serviceError;
				return this;
			}

			/**
			 * Takes the list as given, so passing null makes the built Response hold null instead
			 * of the default empty list.
			 */
			public Builder pushMessages(List<PushMessage> pushMessages) {
				this.pushMessages = pushMessages;
				return this;
			}

			public Builder readMessageIds(List<String> readMessageIds) {
				this.readMessageIds = readMessageIds;
				return this;
			}

			public Builder nextSyncToken(String nextSyncToken) {
				this.nextSyncToken = nextSyncToken;
				return this;
			}

			public Builder needYetAnotherRequest(Boolean needYetAnotherRequest) {
				this.needYetAnotherRequest = needYetAnotherRequest;
				return this;
			}

			public Builder needSessionKey(Boolean needSessionKey) {
				this.needSessionKey = needSessionKey;
				return this;
			}

			public Response build() {
				return new Response(this);
			}

			/**
			 * Static accessors used by the Response constructor, including its super call, to read
			 * the builder's private fields.
			 */
			public static SystemError getSystemError(Builder builder) {
				return builder.systemError;
			}

			public static String getServiceError(Builder builder) {
				return builder.serviceError;
			}

			public static List getPushMessages(Builder builder) {
				return builder.pushMessages;
			}

			public static List getReadMessageIds(Builder builder) {
				return builder.readMessageIds;
			}

			public static String getNextSyncToken(Builder builder) {
				return builder.nextSyncToken;
			}

			public static Boolean getNeedYetAnotherRequest(Builder builder) {
				return builder.needYetAnotherRequest;
			}

			public static Boolean getNeedSessionKey(Builder builder) {
				return builder.needSessionKey;
			}
		}
	}
}
