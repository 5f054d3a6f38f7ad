/*
 * Abstraction for obtaining a PushClient by push service name.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import com.elvevan.android.push_lite.PushClient

interface ProxyConfiguration {
    fun getPushClient(pnsName: String): PushClient
}
