/*
 * Supplies the LitePushApi that NetworkModule builds from a Context, a PreferenceStore, a
 * Configuration and a PushNetworkManager. All four are held as providers and resolved only when
 * get() runs, in that order. The results go to the static providePushApi, which forwards them to
 * the module and rejects a null result. The PushNetworkManager input has the type
 * NetworkModule_ProvideNetworkManagerFactory returns, and that factory takes the same three other
 * kinds of input.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvidePushApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Resolved last in get(), after the other three inputs.
   */
  private final Provider<PushNetworkManager> pushNetworkManagerProvider;

  public NetworkModule_ProvidePushApiFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushNetworkManager> pushNetworkManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
    this.pushNetworkManagerProvider = pushNetworkManagerProvider;
  }

  public static NetworkModule_ProvidePushApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushNetworkManager> pushNetworkManagerProvider) {
    return new NetworkModule_ProvidePushApiFactory(
        module,
        contextProvider,
        preferenceStoreProvider,
        configurationProvider,
        pushNetworkManagerProvider);
  }

  public static LitePushApi providePushApi(
      NetworkModule instance,
      Context context,
      PreferenceStore preferenceStore,
      Configuration configuration,
      PushNetworkManager pushNetworkManager) {
    // Throws NullPointerException with the message below if the module returns null.
    return Objects.requireNonNull(
        instance.providePushApi(context, preferenceStore, configuration, pushNetworkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LitePushApi get() {
    // A provider that throws stops the call before later providers are queried or the module is
    // reached.
    return providePushApi(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get(),
        pushNetworkManagerProvider.get());
  }
}
