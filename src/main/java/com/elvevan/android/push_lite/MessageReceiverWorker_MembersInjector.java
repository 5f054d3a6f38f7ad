/*
 * Static setters that each write one dependency straight into a MessageReceiverWorker field; they
 * check nothing and keep no state, so calling a setter again just overwrites the field.
 */
package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of MessageReceiverWorker (the members injection that the Dagger components call).
 */
public final class MessageReceiverWorker_MembersInjector {

    /**
     * Only static methods are used, so nothing creates an instance.
     */
    private MessageReceiverWorker_MembersInjector() {
    }

    public static void injectPushRepo(MessageReceiverWorker instance, com.elvevan.android.push_lite.repo.push.PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    public static void injectConfiguration(MessageReceiverWorker instance, com.elvevan.android.push_lite.repo.config.Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPushController(MessageReceiverWorker instance, IPushController pushController) {
        instance.pushController = pushController;
    }

    /**
     * This setter and injectPushProcessedIdsStorage take the same IdsStorage type, so swapped
     * arguments would still compile while mixing up the waiting and processed id lists.
     */
    public static void injectWaitingPushIdsStorage(MessageReceiverWorker instance, com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage waitingPushIdsStorage) {
        instance.waitingPushIdsStorage = waitingPushIdsStorage;
    }

    public static void injectPushProcessedIdsStorage(MessageReceiverWorker instance, com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage pushProcessedIdsStorage) {
        instance.pushProcessedIdsStorage = pushProcessedIdsStorage;
    }
}
