/*
 * Supplies a NotificationMapper that NotificationModule builds around an ImageDownloaderRepo.
 * get() resolves the repo through its provider and hands it to the static provideMapper, which
 * forwards it to the module and turns a null result into a NullPointerException.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationModule_ProvideMapperFactory implements Provider {
  private final NotificationModule module;

  /**
   * Held as a provider so the repo, and whatever it depends on, is obtained only when get() runs.
   */
  private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

  public NotificationModule_ProvideMapperFactory(
      NotificationModule module, Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    this.module = module;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
  }

  public static NotificationModule_ProvideMapperFactory create(
      NotificationModule module, Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    return new NotificationModule_ProvideMapperFactory(module, imageDownloaderRepoProvider);
  }

  public static NotificationMapper provideMapper(
      NotificationModule instance, ImageDownloaderRepo imageDownloaderRepo) {
    return Objects.requireNonNull(
        instance.provideMapper(imageDownloaderRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationMapper get() {
    // Nothing is cached here; each get() asks the module again.
    return provideMapper(module, imageDownloaderRepoProvider.get());
  }
}
