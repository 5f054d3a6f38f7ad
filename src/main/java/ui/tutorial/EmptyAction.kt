/*
 * A no-op used as the default click action of TutorialAdapter.
 */
package ui.tutorial

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
