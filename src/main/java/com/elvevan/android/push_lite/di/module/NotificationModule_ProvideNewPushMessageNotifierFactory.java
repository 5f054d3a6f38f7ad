/*
 * Supplies a NewPushMessageNotifier that NotificationModule builds from a Context, a
 * NotificationGenerator and an ImageDownloaderRepo. The three inputs are held as providers and
 * resolved inside get() in that order. They are then passed to the static
 * provideNewPushMessageNotifier, which forwards them to the module and rejects a null result. The
 * ImageDownloaderRepo input is the same type the mapper factory consumes, so both can draw on one
 * image-downloader binding.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationModule_ProvideNewPushMessageNotifierFactory
    implements Provider {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

  public NotificationModule_ProvideNewPushMessageNotifierFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
  }

  public static NotificationModule_ProvideNewPushMessageNotifierFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    return new NotificationModule_ProvideNewPushMessageNotifierFactory(
        module, contextProvider, notificationGeneratorProvider, imageDownloaderRepoProvider);
  }

  /**
   * A null from the module throws NullPointerException with the fixed message; otherwise the
   * module's notifier is returned as is.
   */
  public static NewPushMessageNotifier provideNewPushMessageNotifier(
      NotificationModule instance,
      Context context,
      NotificationGenerator notificationGenerator,
      ImageDownloaderRepo imageDownloaderRepo) {
    return Objects.requireNonNull(
        instance.provideNewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewPushMessageNotifier get() {
    // The providers are queried on every call, and one that throws stops the remaining lookups and
    // the module call.
    return provideNewPushMessageNotifier(
        module,
        contextProvider.get(),
        notificationGeneratorProvider.get(),
        imageDownloaderRepoProvider.get());
  }
}
