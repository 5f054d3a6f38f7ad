/*
 * Receives Huawei push callbacks. Each incoming message is parsed into a Bundle and passed to
 * PushSenderWorker.onNewPush under the "hcm" service name. A changed token is stored in the static
 * newPushToken field before RegistrationWorker.register runs. Upstream send results are only
 * logged.
 */
package com.elvevan.android.push_lite.huawei;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;

import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.HmsMessageService;

public class HcmPushService extends HmsMessageService {

    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        Logger.d("On HCM token refresh: %s", pushToken);
        // Empty tokens and repeats of the current one do not trigger registration.
        if (!TextUtils.isEmpty(pushToken) && !pushToken.equals(newPushToken)) {
            newPushToken = pushToken;
            RegistrationWorker.Companion.register(this);
        }
    }

    @Override
    public void onMessageSent(String s) {
        Logger.d("onMessageSent : s= %s", s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        Logger.d("onSendError : s= " + s + " e = " + e.getMessage());
    }

    @Override
    public void onMessageReceived(RemoteMessage s){
        super.onMessageReceived(s);
        Logger.d("Message received from HCM: %s", s.toString());
        Logger.d("Sending push received (to server and HCM)");

        PushSenderWorker.Companion.onNewPush(this, HcmPushClient.HUAWEI_PUSH_NOTIFICATION_SERVICE,
                parseRemoteMessage(s));
    }

    // Falls back to base64-encoded JSON when the payload is not plain JSON
    public Bundle parseRemoteMessage(RemoteMessage message) {
        Bundle bundle = CommonUtils.jsonStringToBundle(message.getData());
        // A bundle with zero entries is the only trigger for the second attempt, so a JSON payload
        // that parses but yields no keys is also retried.
        if (bundle.size() == 0) {
            bundle = CommonUtils.base64JsonStringToBundle(message.getData());
        }
        return bundle;
    }

    public static String newPushToken;
}
