/*
 * Holds an optional close handler; because T is contravariant, broader handlers fit.
 */
package app.callbacks

import kotlin.jvm.functions.Function1

data class Callbacks<in T>(val onClose: Function1<T, Unit>? = null)
