/*
 * Turns ImageModule.provideRemoteImageResource into a provider. The Context, OkHttpClient and
 * Configuration are each held as providers and resolved only when get() runs, so nothing is built
 * at construction. get() resolves them left to right and passes them to the static
 * provideRemoteImageResource, which forwards them to the module and rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for RemoteImageSource, built from a Context, the OkHttpClient client and a Configuration.
 */
public final class ImageModule_ProvideRemoteImageResourceFactory
    implements Provider {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  /**
   * The OkHttpClient type matches what ImageModule_ProvideOkHttpClientFactory returns, so that
   * factory can be passed here, though this class does not require it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  public ImageModule_ProvideRemoteImageResourceFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(
        module, contextProvider, okHttpClientProvider, configurationProvider);
  }

  public static RemoteImageSource provideRemoteImageResource(
      ImageModule instance,
      Context context,
      OkHttpClient okHttpClient,
      Configuration configuration) {
    // A null module result throws NullPointerException with the message below instead of reaching
    // callers.
    return Objects.requireNonNull(
        instance.provideRemoteImageResource(context, okHttpClient, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteImageSource get() {
    return provideRemoteImageResource(
        module, contextProvider.get(), okHttpClientProvider.get(), configurationProvider.get());
  }
}
