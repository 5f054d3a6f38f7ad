/*
 * Keeps a set of message ids in one SharedPreferences string under storageId, joined with ";".
 * Each operation reads the whole string, splits it, drops empty pieces, changes the set and writes
 * it back, so order is not kept and duplicates collapse.
 */
package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences
import android.text.TextUtils
import com.elvevan.android.push_lite.logger.Logger

open class IdsStorageDefault(
    private val sharedPreferences: SharedPreferences,
    private val storageId: String
) : IdsStorage {

    /**
     * This is open so that subclasses' log lines carry their own prefix, and the parent's methods
     * read the overridden value.
     */
    open val tag = TAG

    companion object {
        /**
         * Ids containing ";" would be split into separate ids on the next read.
         */
        private const val SEPARATOR = ";"
        private const val TAG = "IdsStorageDefault"
    }

    override fun addId(messageId: String) {
        Logger.d("$tag: add Id to storage: $messageId")
        addIdsSet(setOf(messageId))
    }

    /** set messageIds to shared preferences storage **/
    override fun addIdsSet(messageIds: Set<String>) {
        val deDuplicatedSet: MutableSet<String> = messageIds.toMutableSet()
        // The stored set is merged with the new ids: stored "a;b" plus {b, c} writes a, b and c
        // once each.
        if (sharedPreferences.contains(storageId)) {
            val currentSet = getStringSet(storageId)
            if (currentSet.isNotEmpty()) {
                deDuplicatedSet.addAll(currentSet)
            }
        }
        Logger.d("$tag: add Ids to storage: $deDuplicatedSet")
        putStringSet(storageId, deDuplicatedSet)
    }

    /** get set of ids from shared preferences storage **/
    override fun getAllIds(): Set<String> {
        // An absent key and an empty string both read as an empty set, because splitting "" yields
        // one empty piece that the filter drops.
        val currentSet = sharedPreferences.getString(storageId, "").orEmpty().split(SEPARATOR)
            .filterTo(HashSet()) { !TextUtils.isEmpty(it) }
        Logger.d("$tag: get ids set from storage: $currentSet")
        return currentSet
    }

    override fun getNextId(): String {
        // Returns an arbitrary element in HashSet order without removing it, or "" when the
        // storage is empty.
        return getAllIds().firstOrNull().orEmpty()
    }

    /** get set of messageIds from shared preferences storage **/
    fun getStringSet(key: String): Set<String> {
        return sharedPreferences.getString(key, "").orEmpty().split(SEPARATOR)
            .filterTo(HashSet()) { !TextUtils.isEmpty(it) }
    }

    /** set messageIds to shared preferences storage **/
    fun putStringSet(key: String, strings: Set<String>) {
        sharedPreferences.edit()
            .putString(key, TextUtils.join(SEPARATOR, strings))
            .apply()
    }

    /** clear shared preferences storage **/
    override fun removeAllIds() {
        Logger.d("$tag: remove all from storage")
        // Writes an empty string rather than removing the key, so contains(storageId) stays true
        // afterwards.
        putStringSet(storageId, emptySet())
    }

    override fun removeId(messageId: String) {
        removeIds(setOf(messageId))
    }

    /** remove specific message from shared preferences storage **/
    override fun removeIds(messageIds: Set<String>) {
        val currentSet = sharedPreferences.getString(storageId, "").orEmpty().split(SEPARATOR)
            .filterTo(HashSet()) {
                // Empty pieces are dropped here too, and they are logged as removals just like the
                // matching ids.
                if (!TextUtils.isEmpty(it) && !messageIds.contains(it)) {
                    true
                } else {
                    Logger.d("$tag: remove from storage: $it")
                    false
                }
            }
        putStringSet(storageId, currentSet)
    }
}
