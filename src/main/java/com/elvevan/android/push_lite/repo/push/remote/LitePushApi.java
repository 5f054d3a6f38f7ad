package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;
import java.util.Set;

/**
 * Calls to the push server; blocking methods run on the caller's thread, the Async variants hand
 * work to the network manager.
 */
public interface LitePushApi {

    /**
     * Send register command to Push API
     * @throws PushServerErrorException in case of server error
     * @param context Application context
     * @param pushToken push token
     * @return {@link RegisterPushDevice.Response}
     */
    RegisterPushDevice.Response register(Context context, String pushToken) throws PushServerErrorException;

    /**
     * Send resetCounterSync command to Push API
     * @throws PushServerErrorException in case of server error
     * @param deviceAddress address of device
     */
    void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException;

    /**
     * Send message to agent to Push API
     * @throws PushServerErrorException in case of server error
     * @param content Message itself
     * @param systemType True if it is system message
     * @return {@link InMessageSend.Response}
     */
    InMessageSend.Response sendMessage(String content, Boolean systemType) throws PushServerErrorException;

    /**
     * Call sendMessage async
     * @param content Message itself
     * @param systemType True if it is system message
     * @param callback receives {@link InMessageSend.Response} or error
     */
    void sendMessageAsync(String content, Boolean systemType, RequestCallback<InMessageSend.Response, PushServerErrorException> callback);

    /**
     * Synchronize messages
     * @throws PushServerErrorException in case of server error
     * @param syncToken Sync token from last sync
     * @param serverId Server id
     * @return {@link SyncMessages.Response}
     */
    SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId) throws PushServerErrorException;

    /**
     * Synchronize messages with enrichments
     * @throws PushServerErrorException in case of server error
     * @param syncToken Sync token from last sync
     * @param serverId Server id
     * @param geoMessageId Unique Id of message which support geolocation
     * @return {@link SyncMessagesWithEnrichment.Response}
     */
    SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId,
                                                                  String latitude, String longitude) throws PushServerErrorException;

    /**
     * Make data call MessagesRead
     * @param readMessageIds Set of ids of messages, which will be marked as read
     */
    List<String> markMessagesAsRead(Set<String> readMessageIds);

    /**
     * Send to server info that received proper messages
     * @throws PushServerErrorException in case of server error
     * @param messageIds Set of ids
     */
    List<String> markMessagesAsReceived(Set<String> messageIds) throws PushServerErrorException;

    /**
     * Reports one push as received to the server picked by serverId, with the pns value sent
     * along.
     */
    void markPushAsReceived(String serverMessageId, String serverId, String pns) throws PushServerErrorException;

    /**
     * Fire-and-forget form of markPushAsReceived; failures reach no caller because no callback is
     * set.
     */
    void markPushAsReceivedAsync(String serverMessageId, String serverId, String pns);
}
