/*
 * A fragment screen whose fragment comes from a mapper over a FragmentFactory; without a key the
 * mapper's class name is used, and a flag chooses replace or add.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

internal class FragmentNavigationRequest(
    val factory: Mapper<FragmentFactory, Fragment>,
    screenKey: String?,
    private val containerRequired: Boolean
) : Navigator {
    override val screenKey: String = screenKey ?: factory.javaClass.name
    override val isContainerRequired: Boolean get() = containerRequired
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment =
        factory.map(fragmentFactory)
}
