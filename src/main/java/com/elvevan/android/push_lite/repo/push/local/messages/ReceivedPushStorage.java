/*
 * Binds the shared id-set storage to the "ReceivedPushSet" key, keeping received push ids separate
 * from the message id sets.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public final class ReceivedPushStorage extends MessagesStorage {
    private static final String RECEIVED_PUSH_SET = "ReceivedPushSet";

    public ReceivedPushStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_PUSH_SET);
    }
}
