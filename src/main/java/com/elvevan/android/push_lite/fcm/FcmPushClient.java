/*
 * Connects the push layer to Firebase Cloud Messaging. It reports the "gcm" service name and a
 * sender id read from the gcm_defaultSenderId string resource. It hands out the token that
 * FcmPushService keeps in its static newToken field, and sends acknowledgement messages upstream.
 * When no token is stored, getToken starts an asynchronous Firebase token request; its completion
 * fills newToken on success and calls RegistrationWorker.register either way.
 */
package com.elvevan.android.push_lite.fcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.UUID;

import com.google.android.gms.tasks.Task;

final public class FcmPushClient extends PushClient {
    public static final String GOOGLE_PUSH_NOTIFICATION_SERVICE = "gcm";
    private final String fcmSenderId;

    /**
     * Set once a token request completes. Nothing shown clears it, so later calls that find an
     * empty token throw IOException instead of asking Firebase again.
     */
    private boolean isTokenRequested = false;

    public FcmPushClient(Context context) {
        fcmSenderId = CommonUtils.getStringResourceByName(context, "gcm_defaultSenderId");
    }

    private void handleTokenResult(final Context context, Task task) {
        isTokenRequested = true;
        // A failed task leaves newToken unchanged, but registration is still triggered below.
        if (task.isSuccessful()) {
            FcmPushService.newToken = (String) task.getResult();
        }
        RegistrationWorker.Companion.register(context);
    }

    private void requestToken(final Context context) {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> handleTokenResult(context, task));
    }

    @Override
    public String getSenderId() {
        return fcmSenderId;
    }

    @Override
    public String getPns() {
        return GOOGLE_PUSH_NOTIFICATION_SERVICE;
    }

    @Override
    public String getToken(Context context) throws InvalidTokenException, IOException {
        String newToken = FcmPushService.newToken;
        // Until a request has completed, each call starts another request and throws
        // InvalidTokenException, because the token only arrives later through handleTokenResult.
        if (TextUtils.isEmpty(newToken)) {
            if (isTokenRequested) {
                throw new IOException();
            } else {
                requestToken(context);
            }
            throw new InvalidTokenException("Invalid token requested from FCM: " + newToken);
        }
        return newToken;
    }

    @Override
    public void sendAck(Context context, String pushId) {
        Bundle bundle = new Bundle();
        bundle.putString("processed", "true");
        Logger.d("Send ack to FCM for messageId = %s", pushId);
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(fcmSenderId + "@gcm.googleapis.com")
                .setMessageId(pushId != null ? "ack" + pushId : UUID.randomUUID().toString()).build());
        Logger.d("Ack to FCM for messageId = %s is sent", pushId);
    }
}
