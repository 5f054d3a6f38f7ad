/*
 * Enumerates two message states, UNREAD and RECEIVED.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

public enum MessageStatus {
    UNREAD,
    RECEIVED,
}
