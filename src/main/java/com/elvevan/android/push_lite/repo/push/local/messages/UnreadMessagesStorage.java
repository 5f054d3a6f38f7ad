/*
 * Binds the shared id-set storage to the "UnreadMessageSet" key, holding unread message ids apart
 * from the received ones.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public final class UnreadMessagesStorage extends MessagesStorage {
    private static final String UNREAD_MESSAGES = "UnreadMessageSet";

    public UnreadMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, UNREAD_MESSAGES);
    }
}
