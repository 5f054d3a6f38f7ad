/*
 * Binds the shared id-set storage to the "ReceivedMessageSet" preference key, so received message
 * ids are kept apart from the other sets.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public final class ReceivedMessagesStorage extends MessagesStorage {
    private static final String RECEIVED_MESSAGE_SET = "ReceivedMessageSet";

    public ReceivedMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, RECEIVED_MESSAGE_SET);
    }
}
