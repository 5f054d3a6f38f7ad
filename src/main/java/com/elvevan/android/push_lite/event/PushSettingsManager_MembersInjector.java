/*
 * Sets the eventHandler field of a given PushSettingsManager, drawing the value from an
 * EventHandler provider each time injectMembers is called.
 */
package com.elvevan.android.push_lite.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsManager_MembersInjector implements MembersInjector<PushSettingsManager> {
    private final Provider<EventHandler> eventHandlerProvider;

    public PushSettingsManager_MembersInjector(Provider<EventHandler> eventHandlerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
    }

    public static MembersInjector<PushSettingsManager> create(Provider<EventHandler> eventHandlerProvider) {
        return new PushSettingsManager_MembersInjector(eventHandlerProvider);
    }

    /**
     * Assigns the field directly, so the field must be accessible from this package. The previous
     * value is overwritten.
     */
    public static void injectEventHandler(PushSettingsManager instance, EventHandler eventHandler) {
        instance.eventHandler = eventHandler;
    }

    @Override
    public void injectMembers(PushSettingsManager instance) {
        injectEventHandler(instance, this.eventHandlerProvider.get());
    }
}
