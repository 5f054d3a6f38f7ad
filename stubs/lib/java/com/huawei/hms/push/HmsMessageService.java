// Stand-in for HMS push's service (Huawei's SDKs are not served here): the app's subclass gets the
// pushes, tokens and send results of HMS push; nothing delivers them on a device without HMS Core.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String messageId) {
    }

    public void onSendError(String messageId, Exception exception) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
