/*
 * Holds the underline colour and display flags for a PIN view; three flags default to false.
 */
package app.ui.pin

data class PinViewUiModel(
    val underlineColor: Int,
    val hideWhenFilled: Boolean,
    val startShakeAnim: Boolean = false,
    val isReset: Boolean = false,
    val success: Boolean = false,
)
