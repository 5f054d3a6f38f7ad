/*
 * Shows the session message layout unless it is visible, in which case it is removed; an INVISIBLE
 * layout counts as not visible.
 */
package app.bank2

import android.view.View

class ToggleSessionMessageAction(private val owner: BankFragment) : () -> Unit {
    override fun invoke() {
        val sessionMessageLayout = owner.binding.sessionMessageLayout
        sessionMessageLayout.visibility =
            if (owner.binding.sessionMessageLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
