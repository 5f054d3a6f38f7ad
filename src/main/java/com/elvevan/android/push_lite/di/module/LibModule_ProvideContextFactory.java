/*
 * Supplies the Context returned by LibModule.provideContext and takes no other dependencies. get()
 * delegates to the static provideContext, which throws NullPointerException if the module returns
 * null.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class LibModule_ProvideContextFactory implements Provider {
  private final LibModule module;

  public LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibModule instance) {
    return Objects.requireNonNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Nothing is cached; the module is asked each time get() runs.
    return provideContext(module);
  }
}
