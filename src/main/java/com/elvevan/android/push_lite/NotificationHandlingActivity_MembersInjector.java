package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of NotificationHandlingActivity (the members injection that the Dagger components call).
 */
public final class NotificationHandlingActivity_MembersInjector {

    private NotificationHandlingActivity_MembersInjector() {
    }

    /**
     * Only the configuration reaches the activity through this class, as a plain field write.
     */
    public static void injectConfiguration(NotificationHandlingActivity instance, com.elvevan.android.push_lite.repo.config.Configuration configuration) {
        instance.configuration = configuration;
    }
}
