/*
 * Supplies an IdsStorage under the processed-store binding by having DataModule build it from a
 * Context. get() resolves the Context and delegates to the static provideProcessedStore, which
 * rejects null.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvideProcessedStoreFactory implements Provider {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideProcessedStoreFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvideProcessedStoreFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideProcessedStoreFactory(module, contextProvider);
  }

  /**
   * This is separate from the pending-processing factory even though both return IdsStorage. Each
   * calls its own module method, so the two bindings can differ.
   */
  public static IdsStorage provideProcessedStore(DataModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideProcessedStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdsStorage get() {
    return provideProcessedStore(module, contextProvider.get());
  }
}
