/*
 * Supplies a LocalImageSource by calling ImageModule.provideLocalImageResource with a Context.
 * get() resolves the Context and delegates to the static method, which enforces a non-null result.
 * The result's type matches an input that ImageModule_ProvideImageDownloaderFactory takes.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.LocalImageSource;

import java.util.Objects;

import javax.inject.Provider;

public final class ImageModule_ProvideLocalImageResourceFactory
    implements Provider {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  public ImageModule_ProvideLocalImageResourceFactory(
      ImageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageModule_ProvideLocalImageResourceFactory create(
      ImageModule module, Provider<Context> contextProvider) {
    return new ImageModule_ProvideLocalImageResourceFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a null binding.
   */
  public static LocalImageSource provideLocalImageResource(ImageModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideLocalImageResource(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalImageSource get() {
    return provideLocalImageResource(module, contextProvider.get());
  }
}
