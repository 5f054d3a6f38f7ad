/*
 * Reads its settings from the app's manifest meta-data. The bundle is read once per instance, and
 * the push clients are built from it on first use. Only one server, "1", exists here: every server
 * lookup falls back to it, and the server URL does not depend on the id given.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.fcm.FcmPushClient
import com.elvevan.android.push_lite.huawei.HcmPushClient
import com.elvevan.android.push_lite.utils.CommonUtils

/**
 * The settings that the app's manifest gives as meta-data: the push server's address
 * (com.pushserver.android.serverUrl, or the system property push.url where a run points it
 * elsewhere), the app id, the push services and the device uid policy.
 */
class LiteConfiguration(private val context: Context) : Configuration {

    private val metaData = CommonUtils.getMetaData(context)

    /**
     * Null when the appId meta-data is missing, which makes getProviderUid return null.
     */
    private val appId: AppId? = metaData.getString("com.pushserver.android.appId")?.let { parseAppIdString(it) }

    /**
     * Built lazily so that no push client exists until one is needed. A list such as "gcm, hcm" is
     * split on commas and trimmed into keys; only the Huawei name gets an HcmPushClient, and any
     * other name gets an FcmPushClient. A repeated name keeps a single key.
     */
    private val clients: Map<String, PushClient> by lazy {
        metaData.getString("com.pushserver.android.pns", FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE)
            .split(",").map { it.trim() }.associateWith {
                if (it == HcmPushClient.HUAWEI_PUSH_NOTIFICATION_SERVICE) HcmPushClient(context) else FcmPushClient(context)
            }
    }

    override fun getPermissionsPrefix(): String = context.packageName

    override fun getServerList(): List<String> = listOf(PRIMARY_SERVER_ID)

    override fun getPrimaryServerId(): String = PRIMARY_SERVER_ID

    override fun isServerIdValid(serverId: String?): Boolean = serverId in getServerList()

    /**
     * A null or unknown code falls back to the primary id: "2" is not in ["1"], so the result is
     * "1".
     */
    override fun getServerId(serverCode: String?): String = serverCode?.takeIf { isServerIdValid(it) } ?: PRIMARY_SERVER_ID

    /**
     * The serverId is ignored. The system property wins over the meta-data, and with neither one
     * set the URL is "".
     */
    override fun getServerUrlByCode(serverId: String?): String =
        System.getProperty("push.url") ?: metaData.getString("com.pushserver.android.serverUrl", "")

    override fun getProviderUid(): String? = appId?.providerUid

    override fun isUsingDefaultDeviceUID(): Boolean = metaData.getBoolean("com.pushserver.android.deviceUid.default", true)

    override fun isEnableMessagesEnrichment(): Boolean = metaData.getBoolean("com.pushserver.android.enrichment", false)

    override fun getPushClients(): Map<String, PushClient> = clients

    /**
     * An unconfigured name throws instead of returning null.
     */
    override fun getPushClient(pnsName: String): PushClient =
        clients[pnsName] ?: throw IllegalArgumentException("No push client $pnsName")

    private companion object {
        const val PRIMARY_SERVER_ID = "1"
    }
}
