/*
 * Supplies a PreferenceStore that DataModule builds from a Context and a Configuration. Both
 * inputs come from providers held since construction. get() resolves them and hands them to the
 * static providePreferenceStore, which refuses a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceStoreFactory implements Provider {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public DataModule_ProvidePreferenceStoreFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static DataModule_ProvidePreferenceStoreFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new DataModule_ProvidePreferenceStoreFactory(
        module, contextProvider, configurationProvider);
  }

  /**
   * The module's result is checked with Objects.requireNonNull; a null return throws
   * NullPointerException with the fixed message instead of passing null on to consumers.
   */
  public static PreferenceStore providePreferenceStore(
      DataModule instance, Context context, Configuration configuration) {
    return Objects.requireNonNull(
        instance.providePreferenceStore(context, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferenceStore get() {
    // Java evaluates arguments left to right, so on every call the Context provider is queried
    // before the Configuration provider.
    return providePreferenceStore(module, contextProvider.get(), configurationProvider.get());
  }
}
