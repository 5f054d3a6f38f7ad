package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import java.util.Objects;

import javax.inject.Provider;

import po.z_2;

/**
 * Factory for RemoteImageSource, built from a Context, the z_2 client and a Configuration.
 */
public final class ImageModule_ProvideRemoteImageResourceFactory
    implements Provider {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<z_2> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Provider order matches the parameters of provideRemoteImageResource, and get() passes them
   * through positionally.
   */
  public ImageModule_ProvideRemoteImageResourceFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<z_2> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<z_2> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(
        module, contextProvider, okHttpClientProvider, configurationProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a null remote source never
   * reaches the image downloader.
   */
  public static RemoteImageSource provideRemoteImageResource(
      ImageModule instance,
      Context context,
      z_2 okHttpClient,
      Configuration configuration) {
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
