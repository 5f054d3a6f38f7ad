/*
 * Supplies an IdsStorage under the pending-processing binding by calling
 * DataModule.providePendingProcessingStore with a Context. The static method can be called
 * directly with a ready Context; get() fetches the Context from its provider first and then
 * delegates to it.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvidePendingProcessingStoreFactory
    implements Provider {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePendingProcessingStoreFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidePendingProcessingStoreFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvidePendingProcessingStoreFactory(module, contextProvider);
  }

  /**
   * Fails fast with NullPointerException if the module returns null, which keeps the binding
   * non-null.
   */
  public static IdsStorage providePendingProcessingStore(DataModule instance, Context context) {
    return Objects.requireNonNull(
        instance.providePendingProcessingStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdsStorage get() {
    // The Context provider is looked up again on each get().
    return providePendingProcessingStore(module, contextProvider.get());
  }
}
