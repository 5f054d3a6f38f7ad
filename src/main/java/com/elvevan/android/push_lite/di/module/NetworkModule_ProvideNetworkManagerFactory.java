/*
 * Supplies a PushNetworkManager that NetworkModule builds from a Context, a PreferenceStore and a
 * Configuration. The three inputs are held as providers and resolved only inside get(), in that
 * order, then passed to the static provideNetworkManager. That method forwards them to the module
 * and converts a null result into a NullPointerException, so consumers never get null.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkManagerFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  public NetworkModule_ProvideNetworkManagerFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(
        module, contextProvider, preferenceStoreProvider, configurationProvider);
  }

  /**
   * Usable without the provider fields when all three values are already at hand.
   */
  public static PushNetworkManager provideNetworkManager(
      NetworkModule instance,
      Context context,
      PreferenceStore preferenceStore,
      Configuration configuration) {
    return Objects.requireNonNull(
        instance.provideNetworkManager(context, preferenceStore, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushNetworkManager get() {
    // Each call re-queries all three providers; whether they return shared or new objects is
    // decided by how those providers were built, not here.
    return provideNetworkManager(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get());
  }
}
