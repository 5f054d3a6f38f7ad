package com.elvevan.android.push_lite.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.common.ApiException;

import java.io.IOException;

import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.HmsMessaging;

import com.huawei.hms.aaid.HmsInstanceId;

/**
 * Wrapper class for two main HCM tasks:
 * 1. Requesting HCM token
 * 2. Sending push ACK to HCM
 */
final public class HcmPushClient extends PushClient {
    /**
     * Wrapper for HCM: token lookup and push ACK. The app id and sender id are read from the
     * AGConnect configuration when the client is built.
     */
    final public static String HUAWEI_PUSH_NOTIFICATION_SERVICE = "hcm";

    private final String hcmAppId;

    private final String hcmSenderId;

    public HcmPushClient(Context context) {

        AGConnectOptions options = AGConnectServicesConfig.fromContext(context);
        hcmAppId = options.getString("client/app_id");
        hcmSenderId = options.getString("client/client_id");
    }

    /**
     * Requests token from HCM.
     *
     * @param context context from which is called the service
     * @return the token returned by HCM
     * @throws IOException if token cannot be requested
     */
    private String requestTokenFromHcm(Context context) throws IOException {
        // API failures come back as IOException carrying the ApiException's cause, matching the
        // signature of getToken.
        HmsInstanceId pushTokenClient = HmsInstanceId.getInstance(context);
        Logger.d("Current HCM HmsInstanceId: %s", pushTokenClient);
        try {
            return pushTokenClient.getToken("HCM");
        } catch (ApiException e) {
            throw new IOException(e.getCause());
        }

    }

    @Override
    public String getSenderId() {
        return hcmSenderId;
    }

    @Override
    public String getPns() {
        return HUAWEI_PUSH_NOTIFICATION_SERVICE;
    }


    @Override
    public String getToken(Context context) throws InvalidTokenException, IOException {
        // A token cached by HcmPushService.onNewToken is used first. Otherwise it is asked from
        // HCM each call, and an empty reply raises InvalidTokenException.
        if (TextUtils.isEmpty(HcmPushService.newPushToken)) {
            String token = requestTokenFromHcm(context);

            if (TextUtils.isEmpty(token)) {
                throw new InvalidTokenException("Invalid token requested from HCM: " + token);
            }
            return token;
        }

        return HcmPushService.newPushToken;
    }

    @Override
    public void sendAck(Context context, String pushId) {
        HmsMessaging hmsInstanceId;
        // The HmsMessaging instance is built under a lock on its class, so concurrent acks do not
        // construct it at the same time.
        synchronized (HmsMessaging.class) {
            hmsInstanceId = new HmsMessaging(context);
        }
        Logger.d("Current HCM HmsInstanceId: %s", hmsInstanceId.toString());
        try {
            RemoteMessage.Builder builder = new RemoteMessage.Builder("push.hcm.upstream");
            builder.bundle.putString("msgId", pushId);
            builder.dataMap.put("hcm", HUAWEI_PUSH_NOTIFICATION_SERVICE);
            hmsInstanceId.send(builder.build());
        } catch (Exception e) {
            Logger.e("Send ack failed: exception=%s", e.getMessage());
        }
    }

}
