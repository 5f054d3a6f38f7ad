package com.elvevan.android.push_lite.notification.dispatcher.proxy;

/**
 * Sets the injected fields of LiteProxyDispatcher (the members injection that the Dagger components call).
 */
public final class LiteProxyDispatcher_MembersInjector {

    private LiteProxyDispatcher_MembersInjector() {
    }

    /**
     * A direct field write, called by the push component's inject from LiteProxyDispatcher's init.
     */
    public static void injectNotificationDispatcher(LiteProxyDispatcher instance, com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher notificationDispatcher) {
        instance.notificationDispatcher = notificationDispatcher;
    }
}
