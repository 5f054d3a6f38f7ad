/*
 * Keeps recently seen session keys in memory in one process-wide instance, created lazily by the
 * nested holder class on the first getInstance call. Both methods are synchronized on that
 * instance, so threads sharing it see consistent contents, and both return false for a null key.
 */
package com.elvevan.android.push_lite.repo.push.local;

import com.elvevan.android.push_lite.utils.SizedLinkedList;

/**
 * This cache stores the received session keys in memory. It stores a maximum of SESSION_KEY_CACHE_SIZE values.
 */
final class SessionKeyCache {

    private final SizedLinkedList<String> sessionKeyCache;

    private static final int SESSION_KEY_CACHE_SIZE = 100;

    private SessionKeyCache() {
        // The list is sized to SESSION_KEY_CACHE_SIZE, 100 entries.
        sessionKeyCache = new SizedLinkedList<>(SESSION_KEY_CACHE_SIZE);
    }

    /**
     * Initialization-on-demand holder idiom
     */
    public static class SessionKeyCacheHolder {
        private static final SessionKeyCache
                INSTANCE = new SessionKeyCache();

        private SessionKeyCacheHolder() {}
    }

    public static SessionKeyCache getInstance() {
        return SessionKeyCacheHolder.INSTANCE;
    }

    public synchronized boolean add(String sessionKey) {
        // A null key is never stored; otherwise the result is whatever the list's add reports.
        return sessionKey != null && sessionKeyCache.add(sessionKey);
    }

    public synchronized boolean contains(String sessionKey) {
        return sessionKey != null && sessionKeyCache.contains(sessionKey);
    }
}
