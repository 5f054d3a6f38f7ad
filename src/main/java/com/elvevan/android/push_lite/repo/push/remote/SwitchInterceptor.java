/*
 * Routes each OkHttp request to one of two static handlers, picked by an integer kind that is
 * fixed at construction.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import im.threads.business.rest.queries.ApiGenerator;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SwitchInterceptor implements Interceptor {

    public final int kind;
    public final Object target;

    /**
     * target must be a PreferenceStore when kind is 0 and an ApiGenerator otherwise; a mismatch
     * surfaces as a ClassCastException only when a request is intercepted.
     */
    public SwitchInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 delegates to the push network manager, any other kind to the API generator
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        switch (kind) {
            case 0:
                return PushNetworkManager.interceptWithPreferences((PreferenceStore) target, chain);
            default:
                return ApiGenerator.interceptRequest((ApiGenerator) target, chain);
        }
    }
}
