/*
 * Persists push-client state in a private SharedPreferences file and answers PreferenceStore
 * queries from it. Single values such as device address, UUID, public key, library version,
 * registration id and per-user sync tokens live under fixed keys, and some are also cached in
 * fields. Message-id sets go to four storage helpers that share the same preferences instance.
 * Session keys never touch disk and go to the process-wide in-memory SessionKeyCache. Setters
 * using commit update their cached field only after the write succeeds, while the rest use apply.
 */
package com.elvevan.android.push_lite.repo.push.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus;
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.TechnicalMessageStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.UnreadMessagesStorage;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.utils.DeviceUidGenerator;

import java.util.HashSet;
import java.util.Set;

public class LitePreferenceStore implements PreferenceStore {
    /**
     * Push server register id
     */
    private static final String PREFERENCE_REGISTRATION_ID = "pref.registration.id";
    /**
     * Device UUID
     */
    private static final String PREFERENCE_DEVICE_UUID = "pref.device.uuid";
    /**
     * Device address
     */
    private static final String PREFERENCE_DEVICE_ADDRESS = "pref.device.address";
    /**
     * Public key
     */
    private static final String PREFERENCE_PUBLIC_KEY = "pref.public.key";
    /**
     * Library version
     */
    private static final String PREFERENCE_LIB_VERSION = "pref.lib.version";
    /**
     * The recent sync token
     */
    private static final String PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken";
    private DeviceAddress deviceAddress;
    private String publicKey;
    private String libVersion;
    private String currentRegistrationId;
    /**
     * Shared with every storage helper below, so all of them read and write the same preferences
     * file.
     */
    public final SharedPreferences sharedPreferences;
    private final DeviceUidGenerator deviceUidGenerator;
    private final UnreadMessagesStorage unreadMessagesStorage;
    private final ReceivedMessagesStorage receivedMessagesStorage;
    private final SessionKeyCache sessionKeyCache;
    private final ReceivedPushStorage receivedPushStorage;
    private final TechnicalMessageStorage technicalMessageStorage;

    public LitePreferenceStore(Context context, Configuration configuration) {
        super();

        // The file name must stay unchanged, because a different name would open an empty file and
        // lose every stored value.
        sharedPreferences = context.getSharedPreferences(
                "com.mfms.android.push_lite.repo.push.local.PreferencesStore"
                , Context.MODE_PRIVATE);

        // When the configuration does not use the default UID, no generator exists, and
        // getDeviceUuid can only return a value previously saved through setDeviceUuid.
        deviceUidGenerator = configuration.isUsingDefaultDeviceUID() ? new DeviceUidGenerator(context) : null;

        unreadMessagesStorage = new UnreadMessagesStorage(sharedPreferences);
        receivedMessagesStorage = new ReceivedMessagesStorage(sharedPreferences);

        receivedPushStorage = new ReceivedPushStorage(sharedPreferences);

        //Storage for ids of received technical pushes
        technicalMessageStorage = new TechnicalMessageStorage(sharedPreferences);

        //Session keys are kept in memory only
        sessionKeyCache = SessionKeyCache.getInstance();
    }

    /**
     * Maps a status to its storage; any status other than RECEIVED or UNREAD yields null, which is
     * why every caller below checks for null.
     */
    private MessagesStorage getMessageStorage(MessageStatus status) {
        switch (status) {
            case RECEIVED:
                return receivedMessagesStorage;
            case UNREAD:
                return unreadMessagesStorage;
            default:
                return null;
        }
    }

    @Override
    public void addReceivedMessageIds(Set<String> messageIds) {
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        if (storage != null) {
            storage.addMessageIds(messageIds);
        }
    }

    @Override
    public void addSessionKey(String sessionKey) {
        sessionKeyCache.add(sessionKey);
    }

    @Override
    public void addUnreadMessageIds(Set<String> messageIds) {
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        if (storage != null) {
            storage.addMessageIds(messageIds);
        }
    }

    @Override
    public boolean containsSessionKey(String sessionKey) {
        return sessionKeyCache.contains(sessionKey);
    }

    @Override
    public DeviceAddress getDeviceAddress() {
        // Loads the address once; after that the cached object is returned even if the preference
        // changes, and null is returned while nothing is stored.
        if (deviceAddress == null) {
            String val = sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null);
            if (val != null) {
                this.deviceAddress = new DeviceAddress(val);
            }
        }
        return deviceAddress;
    }

    @Override
    public String getDeviceUuid() {
        String deviceUid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null);

        // The generated UID is saved, so the next call reads it back from preferences instead of
        // generating again; with no generator, a missing UID stays null.
        if (deviceUid == null && deviceUidGenerator != null) {
            //Generate the device UID on first request and persist it
            deviceUid = deviceUidGenerator.getDeviceUid();
            sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply();

            Logger.d("Generated deviceUid : %s", deviceUid);
        }

        return deviceUid;
    }

    @Override
    public String getLibVersion() {
        if (libVersion == null) {
            this.libVersion = sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
        }

        // The field is filled on the first call, but the result always comes from a fresh
        // preferences read rather than from the field.
        return sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
    }

    @Override
    public String getLocalPushToken() {
        if (currentRegistrationId == null) {
            this.currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID,
                    null);
        }

        // Like getLibVersion, the token is read from preferences on each call rather than from
        // currentRegistrationId.
        return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
    }

    @Override
    public String getPublicKey() {
        // Only a non-null stored value is cached, so a missing key is looked up again on the next
        // call.
        if (publicKey == null) {
            String val = sharedPreferences.getString(PREFERENCE_PUBLIC_KEY, null);
            if (val != null) {
                this.publicKey = val;
            }
        }
        return publicKey;
    }

    @Override
    public Set<String> getReceivedMessageIds() {
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        return storage == null ? null : storage.getMessageIds();
    }

    @Override
    public String getSyncToken(String userName) {
        // Each user gets its own key: for userName "u1" the key is the prefix followed by "u1",
        // and a null userName uses the bare prefix. A missing entry returns the text "null", the
        // same text setSyncToken writes for a null token, so a stored null and no entry look
        // alike.
        return sharedPreferences.getString(PREFERENCE_SYNC_TOKEN + (userName==null?"":userName), "null");
    }

    @Override
    public Set<String> getUnreadMessageIds() {
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        return storage == null ? null : storage.getMessageIds();
    }

    @Override
    public boolean isPushReceived(String receivedMessageId) {
        // A null id counts as already received, so callers that skip known pushes also skip
        // id-less ones; otherwise the id is looked up in the set read from storage.
        return receivedMessageId == null || receivedPushStorage.getMessageIds().contains(receivedMessageId);
    }

    @Override
    public boolean isTechnicalPushReceived(String receivedMessageId) {
        // Same rule as isPushReceived, but checked against the separate technical-push storage so
        // the two id sets stay apart.
        return receivedMessageId == null || technicalMessageStorage.getMessageIds().contains(receivedMessageId);
    }

    @Override
    public void markPushReceived(String receivedMessageId) {
        // Null ids are ignored; a one-element set is built because the storage helper takes sets.
        if (receivedMessageId != null) {
            Set<String> pushIds = new HashSet<>(1);
            pushIds.add(receivedMessageId);
            receivedPushStorage.addMessageIds(pushIds);
        }
    }

    @Override
    public void markTechnicalPushReceived(String receivedMessageId) {
        if (receivedMessageId != null) {
            Set<String> pushIds = new HashSet<>(1);
            pushIds.add(receivedMessageId);
            // Mirrors markPushReceived but writes to the technical-push storage.
            technicalMessageStorage.addMessageIds(pushIds);
        }
    }

    @Override
    public void removeReceivedMessages() {
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        if (storage != null) {
            storage.clearMessageIds();
        }
    }

    @Override
    public void removeUnreadMessages() {
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        if (storage != null) {
            storage.clearMessageIds();
        }
    }

    @Override
    public void setDeviceAddress(DeviceAddress address) {
        // The address must be non-null because its deviceAddress field is read for storage; the
        // cached field changes before the asynchronous apply reaches disk.
        deviceAddress = address;

        sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, address.deviceAddress).apply();

        Logger.d("Save device address: %s", address.deviceAddress);
    }

    @Override
    public void setDeviceUuid(String deviceUuid) {
        Logger.d("Manually set deviceUid : %s", deviceUuid);

        // Overwrites any generated UID, so later getDeviceUuid calls return this value and skip
        // generation.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUuid).apply();
    }

    @Override
    public void setLibVersion(String libVersion) {
        // commit writes synchronously and reports success; the cached field and the log change
        // only when the write succeeded, keeping field and disk in step.
        boolean isSuccess = sharedPreferences.edit().putString(PREFERENCE_LIB_VERSION, libVersion).commit();
        if (isSuccess) {
            this.libVersion = libVersion;
            Logger.d("Save lib version %s", libVersion);
        }
    }

    @Override
    public void setLocalPushToken(String registrationId) {
        // Same synchronous pattern as setLibVersion, so getLocalPushToken sees the new token once
        // the commit returns true.
        boolean isSuccess = sharedPreferences.edit()
                                .putString(PREFERENCE_REGISTRATION_ID, registrationId)
                                .commit();
        if (isSuccess) {
            this.currentRegistrationId = registrationId;
            Logger.d("Save device push address %s", registrationId);
        }
    }

    @Override
    public void setPublicKey(String publicKey) {
        // The field changes before the asynchronous write, so getPublicKey returns the new key at
        // once.
        this.publicKey = publicKey;
        sharedPreferences.edit().putString(PREFERENCE_PUBLIC_KEY, publicKey).apply();
    }

    @Override
    public void setSyncToken(String token, String userName) {
        // A null token is stored as the text "null", matching the default getSyncToken returns for
        // a missing key.
        sharedPreferences.edit().putString(PREFERENCE_SYNC_TOKEN + (userName==null?"":userName),
                (token == null ? "null" : token)).apply();
    }
}
