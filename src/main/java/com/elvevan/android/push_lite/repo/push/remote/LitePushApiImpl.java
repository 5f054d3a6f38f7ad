/*
 * Implements the push API client. Each call builds a request, sends it through the network manager
 * to the server URL for a server code, decodes the JSON reply, and wraps IO or JSON failures in
 * PushServerErrorException. Most calls first read the device address from the preference store and
 * fail if it is absent. Read and received marking take composite "serverId:messageId" keys, group
 * them by server and send one request per server. The async variants wrap the matching sync call
 * in an AsyncJob run by the network manager, and registration also saves the public key the server
 * returns.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushDeviceException;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.api.BaseResponse;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesRead;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.PushReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.ResetNewMessageCounter;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushDeviceBuilder;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.IdHasher;

public class LitePushApiImpl implements LitePushApi {
    /**
     * Page size passed to both sync request builders.
     */
    private static final int BATCH_SIZE = 100;
    private final Configuration configuration;
    private final PreferenceStore preferenceStore;
    public final PushNetworkManager networkManager;
    public final Context context;


    public LitePushApiImpl(Context context,
                           PreferenceStore preferenceStore, Configuration configuration, PushNetworkManager networkManager) {
        this.configuration = configuration;
        this.preferenceStore = preferenceStore;
        this.networkManager = networkManager;
        // Keeps the application context so this long-lived object does not hold on to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Guard used by every request here except register and resetCounterSync. It throws before
     * anything is sent when no address is stored.
     */
    public DeviceAddress checkGetDeviceAddress() throws PushServerErrorException {
        DeviceAddress deviceAddress = this.preferenceStore.getDeviceAddress();
        if (deviceAddress == null) {
            Logger.e("Empty deviceAddress");
            throw new PushServerErrorException("DEVICE_ADDRESS_INVALID");
        }

        return deviceAddress;
    }

    @Override
    public SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId)
            throws PushServerErrorException {
        Logger.d("Call getMessages sessionKey = " + sessionKey + ", syncToken = " + syncToken + ", serverId = " + serverId);
        try {
            // The address check runs while the request is built. Its PushServerErrorException is
            // not in the catch list, so it reaches the caller unchanged.
            JSONObject result = this.networkManager.sendRequest(
                    new SyncMessages.Request
                            .Builder(checkGetDeviceAddress(), BATCH_SIZE)
                            .sessionKey(sessionKey)
                            .syncToken(syncToken)
                            .build(),
                    this.configuration.getServerUrlByCode(serverId));
            // A null reply is not treated as an error: the method falls through and returns null,
            // so callers must check for it.
            if (result != null) {
                return SyncMessages.Response.decode(result, serverId);
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
        return null;
    }

    @Override
    public SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId,
                                                                  String latitude, String longitude) throws PushServerErrorException {
        Logger.d("Call getMessagesWithEnrichment sessionKey = " + sessionKey + ", syncToken = " + syncToken
                + ", serverId = " + serverId + ", geoMessageId = " + geoMessageId + ", latitude = " + latitude
                + ", longitude = " + longitude);
        try {
            // Same flow as getMessages, with the geo message id and the coordinates added to the
            // request exactly as given.
            JSONObject result = this.networkManager.sendRequest(
                    new SyncMessagesWithEnrichment.Request
                            .Builder(checkGetDeviceAddress(), BATCH_SIZE)
                            .sessionKey(sessionKey)
                            .syncToken(syncToken)
                            .geoMessageId(geoMessageId)
                            .latitude(latitude)
                            .longitude(longitude)
                            .build(),
                    this.configuration.getServerUrlByCode(serverId));
            if (result != null) {
                return SyncMessagesWithEnrichment.Response.decode(result, serverId);
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
        return null;
    }

    @Override
    public List<String> markMessagesAsRead(Set<String> readMessageIds) {
        Logger.d("Call markMessagesAsRead readSet: %s", readMessageIds);
        // Groups composite ids by server: {"s1:42", "s1:43", "s2:7"} becomes {s1: [42, 43], s2:
        // [7]}, and each key gets one request below.
        Map<String, List<String>> readMessageIdMap = new HashMap<>();
        // Without a server list, the ids are sent unchanged under the literal key "null", which is
        // then passed on as the server code.
        if (this.configuration.getServerList() != null) {
            for (String readId : readMessageIds) {
                // ids[0] is the text before the first colon. An id with no colon yields the whole
                // id, which must then pass the server check.
                String[] ids = readId.split(":");
                // Ids whose prefix is not a valid server code get no request, yet they still
                // appear in the returned list.
                if (this.configuration.isServerIdValid(ids[0])) {
                    List<String> readIds;
                    if (readMessageIdMap.containsKey(ids[0])) {
                        readIds = readMessageIdMap.get(ids[0]);
                    } else {
                        readIds = new ArrayList<>();
                    }
                    // Strips the "server:" prefix, so "s1:42" is sent as "42".
                    readIds.add(readId.replace(ids[0] + ":", ""));
                    // Needed for a newly created list; for an existing one it stores the same
                    // reference again.
                    readMessageIdMap.put(ids[0], readIds);
                }
            }
        } else {
            readMessageIdMap.put("null", new ArrayList<>(readMessageIds));
        }
        // Keys come in HashMap order, so the servers are contacted in no fixed order.
        for (String serverId : readMessageIdMap.keySet()) {
            try {
                JSONObject response = this.networkManager.sendRequest(
                        new MessagesRead.Request
                                .Builder(checkGetDeviceAddress())
                                .readMessageIds(readMessageIdMap.get(serverId))
                                .build(),
                        this.configuration.getServerUrlByCode(serverId));
                if (response != null) {
                    // The decoded reply is discarded. Decoding can still throw JSONException,
                    // which is logged like a send failure.
                    MessagesRead.Response.decode(response);
                }
            } catch (IOException | JSONException | PushServerErrorException e) {
                // Failures, including a missing device address, are only logged per server. The
                // remaining servers are still tried, and the method never throws.
                Logger.e(e);
            }
        }
        Logger.d("Finish markMessagesAsRead");
        // Returns every input id whether or not any request succeeded.
        return new ArrayList<>(readMessageIds);
    }

    @Override
    public List<String> markMessagesAsReceived(Set<String> messageIds) throws PushServerErrorException {
        Logger.d("Call markMessagesAsReceived receivedSet: %s", messageIds);
        // Same grouping by server prefix as markMessagesAsRead, including the "null" key when
        // there is no server list.
        Map<String, List<String>> receivedMessageIdMap = new HashMap<>();
        if (this.configuration.getServerList() != null) {
            for (String receivedId : messageIds) {
                String[] ids = receivedId.split(":");
                if (this.configuration.isServerIdValid(ids[0])) {
                    List<String> receivedIds;
                    if (receivedMessageIdMap.containsKey(ids[0])) {
                        receivedIds = receivedMessageIdMap.get(ids[0]);
                    } else {
                        receivedIds = new ArrayList<>();
                    }
                    receivedIds.add(receivedId.replace(ids[0] + ":", ""));
                    receivedMessageIdMap.put(ids[0], receivedIds);
                }
            }
        } else {
            receivedMessageIdMap.put("null", new ArrayList<>(messageIds));
        }
        // Unlike markMessagesAsRead, an IO or JSON failure stops the loop and throws, so servers
        // later in the iteration get no request. The reply body is not checked.
        for (String serverId : receivedMessageIdMap.keySet()) {
            try {
                this.networkManager.sendRequest(
                        new MessagesReceived.Request
                                .Builder(checkGetDeviceAddress())
                                .receivedMessageIds(receivedMessageIdMap.get(serverId))
                                .build(),
                        this.configuration.getServerUrlByCode(serverId));
            } catch (IOException | JSONException e) {
                Logger.e(e);
                throw new PushServerErrorException(e.getMessage());
            }
        }
        Logger.d("Finish markMessagesAsReceived");
        // Reached only when every request was sent without an exception.
        return new ArrayList<>(messageIds);
    }

    @Override
    public void markPushAsReceived(String serverMessageId, String serverId, String pns) throws PushServerErrorException {
        Logger.d("Call markPushAsReceived for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pns);
        // The single id is wrapped in a list because the request builder takes a list of received
        // ids.
        List<String> receivedIds = new ArrayList<>();
        receivedIds.add(serverMessageId);
        try {
            this.networkManager.sendRequest(
                    new PushReceived.Request
                            .Builder(checkGetDeviceAddress())
                            .receivedMessageIds(receivedIds)
                            .pns(pns)
                            .build(),
                    this.configuration.getServerUrlByCode(serverId));
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public void markPushAsReceivedAsync(final String serverMessageId, final String serverId, final String pns) {
        Logger.d("Call markPushAsReceivedAsync for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pns);
        // The job returns null and no callback is set, so the caller learns nothing of the
        // outcome.
        PushNetworkManager.AsyncJob<Void> markPushAsyncJob = new PushNetworkManager.AsyncJob<Void>() {
            @Override
            public Void makeRequest() throws PushServerErrorException {
                LitePushApiImpl.this.markPushAsReceived(serverMessageId, serverId, pns);
                return null;
            }
        };
        networkManager.sendRequestAsync(markPushAsyncJob);
    }

    @Override
    public RegisterPushDevice.Response register(Context context, String pns) throws PushServerErrorException {
        Logger.d("Call register");
        // Read directly rather than through checkGetDeviceAddress, so a null address is allowed
        // and handed to the builder.
        DeviceAddress deviceAddress = preferenceStore.getDeviceAddress();
        try {
            // blocks until the Firebase installation id is available
            String firebaseInstallationId = IdHasher.hash(FirebaseInstallations.getInstance().getId());
            String deviceUuid = preferenceStore.getDeviceUuid();
            // Uses the sendRequest overload without a server URL, unlike the per-server calls
            // above.
            JSONObject result = this.networkManager.sendRequest(
                    new RegisterPushDevice.Request
                            .Builder(new PushDeviceBuilder().buildPushDeviceInfo(configuration, context, pns, deviceUuid, firebaseInstallationId, configuration.getProviderUid()))
                            .deviceAddress(deviceAddress)
                            .build());
            if (result != null) {
                RegisterPushDevice.Response response = RegisterPushDevice.Response.decode(result);
                // The service error is checked before the system error, so when both are set the
                // service error is the one thrown.
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }
                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
                final String publicKey = response.publicKey;
                // A reply without a key leaves any previously stored key in place.
                if (publicKey != null) {
                    preferenceStore.setPublicKey(publicKey);
                }
                return response;
            }
        } catch (IOException | JSONException | PushDeviceException | InterruptedException | ExecutionException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
        // A null reply returns null instead of throwing.
        return null;
    }

    @Override
    public void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException {
        Logger.d("Call resetCounterSync");
        try {
            // Takes the address from the caller instead of the store, and sends through the
            // overload without a server URL.
            JSONObject result = this.networkManager.sendRequest(
                    new ResetNewMessageCounter.Request
                            .Builder(deviceAddress)
                            .build());
            // A null reply is treated as success: nothing is thrown.
            if (result != null) {
                BaseResponse response = ResetNewMessageCounter.Response.decode(result);
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }
                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public InMessageSend.Response sendMessage(String content, Boolean isSystem) throws PushServerErrorException {
        Logger.d("Call sendMessage content = " + content + " isSystem = " + isSystem);
        // Built outside the try, so a missing device address throws before any send is attempted.
        InMessageSend.Request request = new InMessageSend
                .Request.Builder(checkGetDeviceAddress(), content)
                .systemType(isSystem)
                .build();
        try {
            JSONObject result = this.networkManager.sendRequest(request);
            if (result != null) {
                InMessageSend.Response inMessageSend = InMessageSend.Response.decode(result);
                Logger.d("response: %s", inMessageSend.toString());
                if (inMessageSend.hasServiceError()) {
                    throw new PushServerErrorException(inMessageSend.serviceError);
                }
                if (inMessageSend.systemError != null) {
                    throw new PushServerErrorException(inMessageSend.systemError.toString());
                }
                // Returned only when neither a service error nor a system error is set.
                return inMessageSend;
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
        // A null reply returns null instead of throwing.
        return null;
    }

    @Override
    public void sendMessageAsync(final String content, final Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        Logger.d("Call sendMessageAsync content = " + content + " isSystem = " + isSystem);
        PushNetworkManager.AsyncJob<InMessageSend.Response> messageSendAsyncJob = new PushNetworkManager.AsyncJob<InMessageSend.Response>() {
            @Override
            public InMessageSend.Response makeRequest() throws PushServerErrorException {
                return LitePushApiImpl.this.sendMessage(content, isSystem);
            }
        };
        // The callback is set on the job before the job is handed to the network manager.
        messageSendAsyncJob.setCallback(callback);
        networkManager.sendRequestAsync(messageSendAsyncJob);
    }

}
