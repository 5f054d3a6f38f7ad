package com.elvevan.android.push_lite.repo.push;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

/**
 * A gateway on the remote and local resource
 */
public interface PushRepo {

    /**
     * Local persisted state such as tokens, ids and keys.
     */
    PreferenceStore getLocalPreferences();

    LitePushApi getRemoteApi();

}
