/*
 * Extends DialogListener with a callback that reports whether a confirmation was accepted or
 * declined.
 */
package app.offer

import listeners.DialogListener

interface ConfirmationListener : DialogListener {
    fun onConfirmed(accepted: Boolean)
}
