/*
 * Receives Firebase callbacks. Incoming messages from the expected sender are converted to a
 * Bundle and passed to PushSenderWorker.onNewPush. New tokens are stored in the static newToken
 * field, which FcmPushClient reads, and then RegistrationWorker.register is called. The proxy
 * configuration built in onCreate supplies the push client used for the sender check.
 */
package com.elvevan.android.push_lite.fcm;

import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.ProxyConfiguration;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmPushService extends FirebaseMessagingService {

    private ProxyConfiguration proxyConfiguration;

    private PushClient getFcmPushClient(){
        // Before onCreate has run there is no configuration, and onMessageReceived then drops the
        // message.
        if(proxyConfiguration == null){
            return null;
        }
        return proxyConfiguration.getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        proxyConfiguration = new LiteProxyConfiguration(getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.d("Message received from FCM: %s", message.toString());
        Logger.d("Sending push received (to server and FCM)");
        String senderId = message.getFrom();
        PushClient fcmPushClient = getFcmPushClient();
        if (null == fcmPushClient) {
            return;
        }
        String pushClientSenderId = fcmPushClient.getSenderId();
        // A null client sender id disables the check. Otherwise a message whose from field differs
        // from the configured sender id is ignored.
        if (pushClientSenderId != null && !pushClientSenderId.equals(senderId)) {
            Logger.d("Push is send via FCM from other client: %s", senderId);
            return;
        }

        PushSenderWorker.Companion.onNewPush(this, FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
                CommonUtils.mapToBundle(message.getData()));
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger.d("On new token call: %s", s);
        // Empty tokens and repeats of the stored one are skipped, so registration runs only when
        // the token actually changes.
        if (!TextUtils.isEmpty(s) && !s.equals(newToken)) {
            Logger.d("On FCM token refresh: %s", s);
            newToken = s;
            RegistrationWorker.Companion.register(this);
        }
    }


    public static String newToken;
}
