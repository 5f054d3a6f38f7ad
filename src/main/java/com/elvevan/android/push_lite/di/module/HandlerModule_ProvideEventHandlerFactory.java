/*
 * Supplies an EventHandler by having HandlerModule build it from a Context. get() resolves the
 * Context on each call and routes it through the static provideEventHandler, which turns a null
 * module result into a NullPointerException. No instance is cached here.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.EventHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class HandlerModule_ProvideEventHandlerFactory implements Provider {
  private final HandlerModule module;

  private final Provider<Context> contextProvider;

  public HandlerModule_ProvideEventHandlerFactory(
      HandlerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HandlerModule_ProvideEventHandlerFactory create(
      HandlerModule module, Provider<Context> contextProvider) {
    return new HandlerModule_ProvideEventHandlerFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider lookup.
   */
  public static EventHandler provideEventHandler(HandlerModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideEventHandler(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    return provideEventHandler(module, contextProvider.get());
  }
}
