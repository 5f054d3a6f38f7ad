package com.elvevan.android.push_lite.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient client. It has no dependencies, so the module alone decides what is
 * returned.
 */
public final class ImageModule_ProvideOkHttpClientFactory implements Provider {
  private final ImageModule module;

  public ImageModule_ProvideOkHttpClientFactory(ImageModule module) {
    this.module = module;
  }

  public static ImageModule_ProvideOkHttpClientFactory create(ImageModule module) {
    return new ImageModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * A null client from the module becomes NullPointerException with a fixed message.
   */
  public static OkHttpClient provideOkHttpClient(ImageModule instance) {
    return Objects.requireNonNull(
        instance.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
