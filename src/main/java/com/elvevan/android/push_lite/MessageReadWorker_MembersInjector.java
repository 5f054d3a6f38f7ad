package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of MessageReadWorker (the members injection that the Dagger components call).
 */
public final class MessageReadWorker_MembersInjector {

    /**
     * Never instantiated; it only holds static setters.
     */
    private MessageReadWorker_MembersInjector() {
    }

    /**
     * Plain assignments with no checks. The worker's fields hold nothing until these run.
     */
    public static void injectPushRepo(MessageReadWorker instance, com.elvevan.android.push_lite.repo.push.PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }

    public static void injectConfiguration(MessageReadWorker instance, com.elvevan.android.push_lite.repo.config.Configuration configuration) {
        instance.configuration = configuration;
    }
}
