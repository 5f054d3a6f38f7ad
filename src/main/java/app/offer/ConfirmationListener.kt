package app.offer

interface ConfirmationListener {
    /**
     * One callback covers both outcomes, and the flag tells them apart.
     */
    fun onConfirmed(accepted: Boolean)
}
