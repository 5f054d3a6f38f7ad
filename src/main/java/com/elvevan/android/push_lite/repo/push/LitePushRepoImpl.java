/*
 * Bundles a remote API client and a local preference store behind PushRepo, returning the same two
 * constructor arguments on every call, so all callers share one store and one client.
 */
package com.elvevan.android.push_lite.repo.push;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

public final class LitePushRepoImpl implements PushRepo {

    private final LitePushApi remoteApi;

    private final PreferenceStore preferenceStore;

    public LitePushRepoImpl(LitePushApi remoteApi,
            PreferenceStore preferenceStore) {
        this.remoteApi = remoteApi;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public PreferenceStore getLocalPreferences() {
        return this.preferenceStore;
    }

    @Override
    public LitePushApi getRemoteApi() {
        return this.remoteApi;
    }

}
