package app.offer

import listeners.DialogListener

/**
 * Hears the answer of the forgot-PIN dialog: true when the user agreed to log out.
 */
interface ForgotPinListener : DialogListener {
    /**
     * logout is false when the user did not agree to log out.
     */
    fun onResult(logout: Boolean)
}
