package app.callbacks

import kotlin.jvm.functions.Function1 as BankClickHandler

/**
 * onClose is optional; a null handler means no close action is wired up.
 */
data class Callbacks<in T>(val onClose: BankClickHandler<T, Unit>? = null)
