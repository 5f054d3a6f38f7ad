/*
 * Contract for screens shown as a fragment: each builds its fragment from a factory and says
 * whether it replaces the container's contents.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ui.navigation.Screen

interface Navigator : Screen {
    val isContainerRequired: Boolean
    fun createFragment(fragmentFactory: FragmentFactory): Fragment

    companion object {
        @JvmField
        val screenType = 0
    }
}
