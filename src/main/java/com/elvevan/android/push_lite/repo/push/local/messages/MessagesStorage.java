/*
 * Keeps a set of message ids in SharedPreferences as one semicolon-joined string under a key
 * chosen by the subclass. Adding merges the new ids into the stored set, and clearing writes an
 * empty string.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MessagesStorage {
    private static final String SEPARATOR = ";";
    private final SharedPreferences sharedPreferences;
    private final String type;

    public MessagesStorage(SharedPreferences sharedPreferences, String type) {
        this.sharedPreferences = sharedPreferences;
        this.type = type;
    }

    /**
     * A missing or empty value splits into one blank element, which is skipped, so the result is
     * an empty set. The stored string "a;b;;a" reads back as {a, b}.
     */
    private Set<String> getStringSet(String key) {
        String set = this.sharedPreferences.getString(key, "");
        String[] elements = set.split(";");
        HashSet<String> results = new HashSet(elements.length);
        for (String e : elements) {
            if (!TextUtils.isEmpty(e)) {
                results.add(e);
            }
        }

        return results;
    }

    /**
     * apply() writes to disk asynchronously. An id that contains ";" would be split apart on the
     * next read.
     */
    private void putStringSet(String key, Set<String> messages) {
        sharedPreferences.edit().putString(key, TextUtils.join(";", messages)).apply();
    }

    public void addMessageIds(Set<String> messageIds) {
        if (sharedPreferences.contains(type)) {
            Set<String> lastMessageIds = getStringSet(type);
            if (lastMessageIds.size() != 0) {
                // The stored ids are merged into the caller's own set, so that set must be mutable
                // and is changed by this call.
                messageIds.addAll(lastMessageIds);
            }
        }
        putStringSet(type, messageIds);
    }

    public void clearMessageIds() {
        putStringSet(type, Collections.emptySet());
    }

    public Set<String> getMessageIds() {
        return getStringSet(type);
    }

}
