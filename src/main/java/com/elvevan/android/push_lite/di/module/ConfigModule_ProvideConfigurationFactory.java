/*
 * Supplies a Configuration by asking ConfigModule to build one from a Context. get() pulls a
 * Context from the held provider and passes it, along with the module, to the static
 * provideConfiguration, which rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigurationFactory implements Provider {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideConfigurationFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ConfigModule_ProvideConfigurationFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideConfigurationFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never receive a null Configuration.
   */
  public static Configuration provideConfiguration(ConfigModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideConfiguration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module, contextProvider.get());
  }
}
