package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import java.util.Objects;

import nn.a_2;

/**
 * Factory for PushNetworkManager. It draws on a Context, a PreferenceStore and a Configuration,
 * which are the same first three inputs the push API factory takes.
 */
public final class NetworkModule_ProvideNetworkManagerFactory implements a_2 {
  private final NetworkModule module;

  private final a_2<Context> contextProvider;

  private final a_2<PreferenceStore> preferenceStoreProvider;

  private final a_2<Configuration> configurationProvider;

  /**
   * The order of the providers must match the parameters of provideNetworkManager.
   */
  public NetworkModule_ProvideNetworkManagerFactory(
      NetworkModule module,
      a_2<Context> contextProvider,
      a_2<PreferenceStore> preferenceStoreProvider,
      a_2<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(
      NetworkModule module,
      a_2<Context> contextProvider,
      a_2<PreferenceStore> preferenceStoreProvider,
      a_2<Configuration> configurationProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(
        module, contextProvider, preferenceStoreProvider, configurationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so the push API factory never receives
   * a null manager.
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
    return provideNetworkManager(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get());
  }
}
