package com.elvevan.android.push_lite.repo.config;

import com.elvevan.android.push_lite.PushClient;

import java.util.List;
import java.util.Map;

/**
 * The library's settings: the push servers, the push services, the app's identity on the server
 * and the prefix of the broadcasts sent to the app.
 */
public interface Configuration {

    /**
     * The prefix of the broadcast actions, as in prefix + ".push." + name.
     */
    String getPermissionsPrefix();

    /** The ids of the configured push servers, or null when only the primary one is known. */
    List<String> getServerList();

    String getPrimaryServerId();

    boolean isServerIdValid(String serverId);

    /** The server id that a push's server code names; the primary one when the code is unknown. */
    String getServerId(String serverCode);

    String getServerUrlByCode(String serverId);

    String getProviderUid();

    boolean isUsingDefaultDeviceUID();

    boolean isEnableMessagesEnrichment();

    /** The push services by their name on the push server ("gcm", "hcm"). */
    Map<String, PushClient> getPushClients();

    /**
     * LiteConfiguration throws IllegalArgumentException for a name it has no client for.
     */
    PushClient getPushClient(String pnsName);
}
