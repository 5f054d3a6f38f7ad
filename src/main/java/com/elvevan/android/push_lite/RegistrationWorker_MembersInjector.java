package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of RegistrationWorker (the members injection that the Dagger components call).
 */
public final class RegistrationWorker_MembersInjector {

    private RegistrationWorker_MembersInjector() {
    }

    /**
     * Only the configuration and the repository are injected, as plain field writes with no
     * checks.
     */
    public static void injectConfiguration(RegistrationWorker instance, com.elvevan.android.push_lite.repo.config.Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPushRepo(RegistrationWorker instance, com.elvevan.android.push_lite.repo.push.PushRepo pushRepo) {
        instance.pushRepo = pushRepo;
    }
}
