/*
 * Closed set of screen states; only ErrorState carries a value, an integer code.
 */
package app.ui.state

sealed class ScreenState {

    object LoadingState : ScreenState()

    object EmptyState : ScreenState()

    object ContentState : ScreenState()

    class ErrorState(val code: Int) : ScreenState()
}
