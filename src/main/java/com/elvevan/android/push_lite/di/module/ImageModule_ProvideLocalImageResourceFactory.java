package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.LocalImageSource;

import java.util.Objects;

import nn.a_2;

/**
 * Factory for LocalImageSource, which needs only a Context.
 */
public final class ImageModule_ProvideLocalImageResourceFactory
    implements a_2 {
  private final ImageModule module;

  private final a_2<Context> contextProvider;

  public ImageModule_ProvideLocalImageResourceFactory(
      ImageModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageModule_ProvideLocalImageResourceFactory create(
      ImageModule module, a_2<Context> contextProvider) {
    return new ImageModule_ProvideLocalImageResourceFactory(module, contextProvider);
  }

  /**
   * Rejects a null source from the module with NullPointerException.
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
