/*
 * A MessagesStorage built over the given preferences with the fixed name "TechnicalMessages" as
 * its second argument.
 */
package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

class TechnicalMessageStorage(sharedPreferences: SharedPreferences) :
    MessagesStorage(sharedPreferences, TECHNICAL_MESSAGES) {
    companion object {
        private const val TECHNICAL_MESSAGES = "TechnicalMessages"
    }
}
