/*
 * A no-op used as TutorialAdapter's default image-failure callback.
 */
package ui.tutorial

internal object EmptyFailureAction : () -> Unit {

    override fun invoke() = Unit
}
