/*
 * Builds NotificationDispatcher instances for dependency injection. It resolves a Context, a
 * PushSettingsManager and a NotificationMapper from their providers and passes them to
 * NotificationModule.provideNotificationDispatcher. The create method only wraps the module and
 * the three providers. Nothing is cached, so each get() resolves the providers and calls the
 * module method again. The static provide method can also be called directly with ready arguments.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationDispatcherFactory implements Provider {
    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PushSettingsManager> pushSettingsManagerProvider;
    private final Provider<NotificationMapper> mapperProvider;

    public NotificationModule_ProvideNotificationDispatcherFactory(NotificationModule module, Provider<Context> contextProvider, Provider<PushSettingsManager> pushSettingsManagerProvider, Provider<NotificationMapper> mapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pushSettingsManagerProvider = pushSettingsManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    public static NotificationModule_ProvideNotificationDispatcherFactory create(NotificationModule module, Provider<Context> contextProvider, Provider<PushSettingsManager> pushSettingsManagerProvider, Provider<NotificationMapper> mapperProvider) {
        return new NotificationModule_ProvideNotificationDispatcherFactory(module, contextProvider, pushSettingsManagerProvider, mapperProvider);
    }

    /**
     * Enforces that the module method never yields null: a null result becomes a
     * NullPointerException here instead of reaching the injection site.
     */
    public static NotificationDispatcher provideNotificationDispatcher(NotificationModule module, Context context, PushSettingsManager pushSettingsManager, NotificationMapper mapper) {
        NotificationDispatcher instance = module.provideNotificationDispatcher(context, pushSettingsManager, mapper);
        if (instance != null) {
            return instance;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public NotificationDispatcher get() {
        // Providers are resolved in argument order, context first, every time get() runs.
        return provideNotificationDispatcher(this.module, this.contextProvider.get(), this.pushSettingsManagerProvider.get(), this.mapperProvider.get());
    }
}
