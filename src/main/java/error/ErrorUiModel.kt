/*
 * Error text for display: optional title, required non-null message.
 */
package error

data class ErrorUiModel(
    val errorTitle: String?,
    val errorMessage: String
)
