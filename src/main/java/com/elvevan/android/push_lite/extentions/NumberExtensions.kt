/*
 * Folds a Long into Int range using the remainder by Int.MAX_VALUE, e.g. Int.MAX_VALUE + 5 becomes
 * 5.
 */
package com.elvevan.android.push_lite.extentions

internal fun Long.toModInt(): Int {
    return (this % Int.MAX_VALUE).toInt()
}
