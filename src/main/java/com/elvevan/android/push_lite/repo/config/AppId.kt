/*
 * Holds the two identifiers parsed from a JSON app id string.
 */
package com.elvevan.android.push_lite.repo.config

data class AppId(
    val providerUid: String,
    val tenantUuid: String,
)
