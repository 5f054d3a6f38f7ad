/*
 * Provides push clients through a Configuration that the library's Dagger component injects when
 * the object is constructed.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import android.content.Context
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

class LiteProxyConfiguration(context: Context) : ProxyConfiguration {

    /**
     * Injection runs in init, so configuration is set before any call to getPushClient can read
     * the lateinit field.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    @Inject
    lateinit var configuration : Configuration

    override fun getPushClient(pnsName: String): PushClient {
       configuration.run {
            return getPushClient("gcm")
        }
    }
}
