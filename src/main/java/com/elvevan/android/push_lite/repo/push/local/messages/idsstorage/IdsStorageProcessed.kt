/*
 * Works like the default ";"-joined id storage, except that when more than MAX_STORAGE_SIZE ids
 * are already stored, only that many of them are kept before the new ids are added.
 */
package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences
import com.elvevan.android.push_lite.logger.Logger

class IdsStorageProcessed(
    private val sharedPreferences: SharedPreferences,
    private val storageId: String
) : IdsStorageDefault(sharedPreferences, storageId) {

    companion object {
        const val MAX_STORAGE_SIZE = 50
        const val TAG = "IdsStorageProcessed"
    }
    override val tag = TAG

    override fun addIdsSet(messageIds: Set<String>) {
        val deDuplicatedSet: MutableSet<String> = messageIds.toMutableSet()
        if (sharedPreferences.contains(storageId)) {
            val currentSet = getStringSet(storageId)
            if (currentSet.isNotEmpty()) {
                // The cap applies only to the ids already stored, and take picks them in HashSet
                // order. With 60 stored and 3 new distinct ids, 53 are written; with exactly 50
                // stored, nothing is dropped.
                if (currentSet.size > MAX_STORAGE_SIZE) {
                    Logger.d("$tag: max storage size more than $MAX_STORAGE_SIZE")
                    deDuplicatedSet.addAll(currentSet.take(MAX_STORAGE_SIZE))
                } else {
                    deDuplicatedSet.addAll(currentSet)
                }
            }
        }
        Logger.d("$tag: add ids to storage: $deDuplicatedSet")
        putStringSet(storageId, deDuplicatedSet)
    }
}
