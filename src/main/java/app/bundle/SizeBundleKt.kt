/*
 * Top-level inline wrappers that store a Size or SizeF, which may be null, in a Bundle under a
 * key.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

@Suppress("NOTHING_TO_INLINE")
inline fun putSize(bundle: Bundle, key: String, size: Size?) = bundle.putSize(key, size)

@Suppress("NOTHING_TO_INLINE")
inline fun putSizeF(bundle: Bundle, key: String, size: SizeF?) = bundle.putSizeF(key, size)
