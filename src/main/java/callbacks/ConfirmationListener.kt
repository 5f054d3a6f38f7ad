package callbacks

/**
 * Common interface for elements, that support confirmation.
 *
 */
interface ConfirmationListener {

    /**
     * Confirm and cancel are the two outcomes an implementer must handle.
     */
    fun onConfirm()

    fun onCancel()
}
