/*
 * Injects a Configuration into an existing LiteProxyConfiguration. The injector holds a Provider,
 * and each injectMembers call fetches a value from it and hands it to the static setter, which
 * writes the instance's configuration field directly.
 */
package com.elvevan.android.push_lite.repo.config.proxy;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiteProxyConfiguration_MembersInjector implements MembersInjector<LiteProxyConfiguration> {

    private final Provider<Configuration> configurationProvider;

    public LiteProxyConfiguration_MembersInjector(Provider<Configuration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static MembersInjector<LiteProxyConfiguration> create(
            Provider<Configuration> configurationProvider) {
        return new LiteProxyConfiguration_MembersInjector(configurationProvider);
    }

    public static void injectConfiguration(LiteProxyConfiguration instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    @Override
    public void injectMembers(LiteProxyConfiguration instance) {
        // The provider is queried on every call, so each injected instance receives whatever the
        // provider returns at that moment.
        injectConfiguration(instance, this.configurationProvider.get());
    }

}
