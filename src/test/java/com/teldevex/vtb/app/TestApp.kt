package com.teldevex.vtb.app

import testing.FakeAndroidKeyStore

/**
 * The App as the tests run it (robolectric.properties): Robolectric has no AndroidKeyStore, so
 * the in-memory one is installed before the App opens its storage.
 */
class TestApp : App() {
    override fun onCreate() {
        // Must run before super.onCreate(), which opens the encrypted storage that needs the
        // provider.
        FakeAndroidKeyStore.install()
        super.onCreate()
    }
}
