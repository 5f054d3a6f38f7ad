/*
 * Supplies a PushRepo that DataModule builds from a LitePushApi and a PreferenceStore. get()
 * resolves both through their providers and passes them to the static providePushRepo, which
 * throws if the module returns null. The fields hold providers rather than values, so the
 * dependencies are produced only when get() runs.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvidePushRepoFactory implements Provider {
  private final DataModule module;

  private final Provider<LitePushApi> pushApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DataModule_ProvidePushRepoFactory(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static DataModule_ProvidePushRepoFactory create(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DataModule_ProvidePushRepoFactory(
        module, pushApiProvider, preferenceStoreProvider);
  }

  public static PushRepo providePushRepo(
      DataModule instance, LitePushApi pushApi, PreferenceStore preferenceStoreRepo) {
    return Objects.requireNonNull(
        instance.providePushRepo(pushApi, preferenceStoreRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushRepo get() {
    // The API provider is resolved before the preference-store provider, following Java's
    // left-to-right argument order. Any failure there propagates before the module is called.
    return providePushRepo(module, pushApiProvider.get(), preferenceStoreProvider.get());
  }
}
