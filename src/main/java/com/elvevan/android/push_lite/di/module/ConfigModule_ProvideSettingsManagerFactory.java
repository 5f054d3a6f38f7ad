/*
 * Supplies a PushSettingsManager by having ConfigModule build it from a Context. get() resolves
 * the Context on every call and routes it through the static provideSettingsManager, which rejects
 * null. This class keeps no cache, so whether instances are shared depends on the module.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigModule_ProvideSettingsManagerFactory
    implements Provider {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideSettingsManagerFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ConfigModule_ProvideSettingsManagerFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static PushSettingsManager provideSettingsManager(ConfigModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideSettingsManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushSettingsManager get() {
    return provideSettingsManager(module, contextProvider.get());
  }
}
