package com.elvevan.android.push_lite.repo.push.local;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.Set;

/**
 * Persistent device and message state; session keys alone live only in memory and are lost when
 * the process dies.
 */
public interface PreferenceStore {

    void addReceivedMessageIds(Set<String> messageIds);

    /**
     * Sets a session key in memory only
     *
     * @param sessionKey the session key to be appended
     */
    void addSessionKey(String sessionKey);

    void addUnreadMessageIds(Set<String> messageIds);

    /**
     * Verifies whether the given session key exists within memory
     *
     * @param sessionKey the session key
     * @return true if the key is found
     */
    boolean containsSessionKey(String sessionKey);

    /**
     * Null until an address has been saved.
     */
    DeviceAddress getDeviceAddress();

    /**
     * May be null when no UID is stored and default generation is disabled.
     */
    String getDeviceUuid();

    String getLibVersion();

    String getLocalPushToken();

    String getPublicKey();

    Set<String> getReceivedMessageIds();

    /**
     * Returns the string "null" when no token is stored for this user.
     */
    String getSyncToken(String userName);

    Set<String> getUnreadMessageIds();

    /**
     * Verifies whether the receivedMessageId is already existing within the storage.
     *
     * @param receivedMessageId push received unique id
     * @return true if message already received
     */
    boolean isPushReceived(String receivedMessageId);

    /**
     * Returns true for a null id, as isPushReceived does.
     */
    boolean isTechnicalPushReceived(String messageId);

    /**
     * Appends the message id into the storage
     *
     * @param receivedMessageId push received unique id
     */
    void markPushReceived(String receivedMessageId);

    void markTechnicalPushReceived(String messageId);

    void removeReceivedMessages();

    void removeUnreadMessages();

    /**
     * The address must not be null.
     */
    void setDeviceAddress(DeviceAddress deviceAddress);

    void setDeviceUuid(String deviceUid);

    void setLibVersion(String version);

    void setLocalPushToken(String token);

    void setPublicKey(String publicKey);

    void setSyncToken(String token, String userName);
}
