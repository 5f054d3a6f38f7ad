/*
 * Holds two nullable version strings named for Google Play and Huawei services.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

data class SystemServiceInfo(
    val googlePlayVersion: String?,
    val huaweiApiVersion: String?,
)
