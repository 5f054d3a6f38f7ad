/*
 * Supplies an ImageDownloaderRepo that ImageModule assembles from a Context plus a local and a
 * remote image source. Each input is held as a provider and resolved only when get() runs, in the
 * order context, local, remote. The resolved values go to the static provideImageDownloader, which
 * passes them to the module and rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;

import java.util.Objects;

import javax.inject.Provider;

public final class ImageModule_ProvideImageDownloaderFactory
    implements Provider {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalImageSource> localImageSourceProvider;

  private final Provider<RemoteImageSource> remoteImageSourceProvider;

  public ImageModule_ProvideImageDownloaderFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localImageSourceProvider = localImageSourceProvider;
    this.remoteImageSourceProvider = remoteImageSourceProvider;
  }

  public static ImageModule_ProvideImageDownloaderFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    return new ImageModule_ProvideImageDownloaderFactory(
        module, contextProvider, localImageSourceProvider, remoteImageSourceProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null; otherwise the
   * module's object is returned unchanged.
   */
  public static ImageDownloaderRepo provideImageDownloader(
      ImageModule instance,
      Context context,
      LocalImageSource localImageSource,
      RemoteImageSource remoteImageSource) {
    return Objects.requireNonNull(
        instance.provideImageDownloader(context, localImageSource, remoteImageSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageDownloaderRepo get() {
    // Arguments are evaluated left to right before the call, so if any provider throws, later
    // providers are not queried and the module method is never reached.
    return provideImageDownloader(
        module,
        contextProvider.get(),
        localImageSourceProvider.get(),
        remoteImageSourceProvider.get());
  }
}
