/*
 * Supplies a NotificationGenerator for dependency injection by resolving a Context from its
 * provider and calling NotificationModule.provideNotificationGenerator with it. Nothing is cached,
 * so every get() reaches the module method again.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationGeneratorFactory implements Provider {
    private final NotificationModule module;
    private final Provider<Context> contextProvider;

    public NotificationModule_ProvideNotificationGeneratorFactory(NotificationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NotificationModule_ProvideNotificationGeneratorFactory create(NotificationModule module, Provider<Context> contextProvider) {
        return new NotificationModule_ProvideNotificationGeneratorFactory(module, contextProvider);
    }

    /**
     * A null from the module method is turned into a NullPointerException, so callers of get()
     * never receive null.
     */
    public static NotificationGenerator provideNotificationGenerator(NotificationModule module, Context context) {
        NotificationGenerator instance = module.provideNotificationGenerator(context);
        if (instance != null) {
            return instance;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override 
    public NotificationGenerator get() {
        // The context provider is asked again on each call.
        return provideNotificationGenerator(this.module, this.contextProvider.get());
    }
}
