package app.callbacks

import handlers.BankClickHandler

/**
 * onClose is optional; a null handler means no close action is wired up.
 */
data class Callbacks<in T>(val onClose: BankClickHandler<T, Unit>? = null)
