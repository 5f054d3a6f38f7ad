/*
 * Declares a generic suspending conversion from an input type to an output type.
 */
package com.elvevan.android.push_lite.notification.mapper

interface Mapper <I, O> {
    suspend fun map(input: I): O
}
