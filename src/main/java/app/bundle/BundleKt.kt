/*
 * Exposes Bundle.putBinder as a top-level inline function that takes the bundle as an argument.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

@Suppress("NOTHING_TO_INLINE")
inline fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
