/*
 * An activity screen whose intent comes from a mapper over a Context; without a key the mapper's
 * class name is used, and options go to startActivity.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

internal class NavigationRequest(
    val factory: Mapper<Context, Intent>,
    screenKey: String?, override val options: Bundle?
) : NavigationResult {
    override val screenKey: String = screenKey ?: factory.javaClass.name

    override fun createIntent(context: Context): Intent = factory.map(context)
}
