/*
 * Supplies an IPushController that LibModule builds from a Context and a PushRepo. get() resolves
 * both providers, Context first, and passes the values to the static providePushController, which
 * refuses a null result from the module.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import java.util.Objects;

import javax.inject.Provider;

public final class LibModule_ProvidePushControllerFactory implements Provider {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushRepo> pushRepoImplProvider;

  public LibModule_ProvidePushControllerFactory(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushRepoImplProvider = pushRepoImplProvider;
  }

  public static LibModule_ProvidePushControllerFactory create(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider) {
    return new LibModule_ProvidePushControllerFactory(
        module, contextProvider, pushRepoImplProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below. Otherwise the
   * controller is returned as the module built it, and this class keeps no reference to it.
   */
  public static IPushController providePushController(
      LibModule instance, Context context, PushRepo pushRepoImpl) {
    return Objects.requireNonNull(
        instance.providePushController(context, pushRepoImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPushController get() {
    return providePushController(module, contextProvider.get(), pushRepoImplProvider.get());
  }
}
