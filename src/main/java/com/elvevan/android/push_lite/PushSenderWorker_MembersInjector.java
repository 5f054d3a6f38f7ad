/*
 * Static setters that each write one dependency into a PushSenderWorker field; they do no checks,
 * and a later call for the same field replaces the earlier value.
 */
package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of PushSenderWorker (the members injection that the Dagger components call).
 */
public final class PushSenderWorker_MembersInjector {

    /**
     * The class only holds static setters and is never instantiated.
     */
    private PushSenderWorker_MembersInjector() {
    }

    public static void injectNotificationDispatcher(PushSenderWorker instance, com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher notificationDispatcher) {
        instance.notificationDispatcher = notificationDispatcher;
    }

    public static void injectConfiguration(PushSenderWorker instance, com.elvevan.android.push_lite.repo.config.Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPushRepo(PushSenderWorker instance, com.elvevan.android.push_lite.repo.push.PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    /**
     * The waiting-ids storage is the same IdsStorage type that MessageReceiverWorker also gets as
     * a waiting list.
     */
    public static void injectWaitingPushIdsStorage(PushSenderWorker instance, com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage waitingPushIdsStorage) {
        instance.waitingPushIdsStorage = waitingPushIdsStorage;
    }
}
