package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import java.util.Objects;

import nn.a_2;

/**
 * Factory for NewPushMessageNotifier, built from a Context, a NotificationGenerator and an
 * ImageDownloaderRepo.
 */
public final class NotificationModule_ProvideNewPushMessageNotifierFactory
    implements a_2 {
  private final NotificationModule module;

  private final a_2<Context> contextProvider;

  private final a_2<NotificationGenerator> notificationGeneratorProvider;

  private final a_2<ImageDownloaderRepo> imageDownloaderRepoProvider;

  /**
   * The providers are kept in the parameter order of provideNewPushMessageNotifier, because get()
   * forwards them by position.
   */
  public NotificationModule_ProvideNewPushMessageNotifierFactory(
      NotificationModule module,
      a_2<Context> contextProvider,
      a_2<NotificationGenerator> notificationGeneratorProvider,
      a_2<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
  }

  public static NotificationModule_ProvideNewPushMessageNotifierFactory create(
      NotificationModule module,
      a_2<Context> contextProvider,
      a_2<NotificationGenerator> notificationGeneratorProvider,
      a_2<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    return new NotificationModule_ProvideNewPushMessageNotifierFactory(
        module, contextProvider, notificationGeneratorProvider, imageDownloaderRepoProvider);
  }

  /**
   * A null notifier from the module fails with NullPointerException and a fixed message.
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
    return provideNewPushMessageNotifier(
        module,
        contextProvider.get(),
        notificationGeneratorProvider.get(),
        imageDownloaderRepoProvider.get());
  }
}
