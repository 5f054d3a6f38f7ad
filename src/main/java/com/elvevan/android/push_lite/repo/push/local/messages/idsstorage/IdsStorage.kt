/*
 * Contract for storing message id strings: adding, removing, listing them and taking one next id.
 */
package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

interface IdsStorage {
    fun addId(messageId: String)
    fun addIdsSet(messageIds: Set<String>)
    fun getNextId(): String
    fun removeId(messageId: String)
    fun removeIds(messageIds: Set<String>)
    fun removeAllIds()
    fun getAllIds(): Set<String>
}
