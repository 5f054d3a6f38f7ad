/*
 * Drives a bottom bar of four toggle buttons that switch between top-level fragment screens
 * through an injected router, and keeps the checked button in step with the fragment manager's
 * back stack. A tap flows from toggleListener to navigateTo, which picks backTo, forward or
 * replace and asks createScreen for the request. A back stack change flows the other way, from the
 * last fragment's tag to a checked button. fragmentManager must be assigned first, since
 * navigateTo does nothing while it is null. selectTab is the programmatic entry point and also
 * updates the two availability flags.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import ui.binding.ToggleGroupBinding
import callbacks.FlagStorage
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.teldevex.vtb.R
import app.facade.AppFacade
import app.fragments.BankFragmentFactory
import app.fragments.FlagFragmentFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import logging.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import task.Tasks as TaskSections

class BottomToggleNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs), KoinComponent {

    private var _binding: ToggleGroupBinding? = null

    /**
     * Koin resolves these dependencies lazily, on first use of router, screens or dataStash, not
     * at construction.
     */
    private val routerLazy = inject<ui.navigation.Router>()
    private val screensLazy = inject<AppFacade>()

    private val router get() = routerLazy.value
    private val screens get() = screensLazy.value

    private val dataStashLazy = inject<FlagStorage>()
    private val dataStash get() = dataStashLazy.value

    /**
     * Kept so that later taps, which carry no flags of their own, reuse the values last given to
     * selectTab.
     */
    var accountDataAvailable = true
    var companyDataAvailable = true

    /**
     * Assigning a manager registers backStackListener with it; assigning null unregisters the
     * listener from the current manager before clearing the field.
     */
    var fragmentManager: FragmentManager? = null
        set(value) {
            if (value != null) {
                field = value

                fragmentManager?.addOnBackStackChangedListener(backStackListener)
            } else {
                fragmentManager!!.removeOnBackStackChangedListener(backStackListener)
                field = null
            }
        }

    private val backStackListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    private val toggleListener = MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) return@OnButtonCheckedListener
        Logger2.debug("$checkedId, $isChecked")

        val screenName = when (checkedId) {
            R.id.tasksButton -> "ActiveTasksMainFragment"
            R.id.bankButton -> "BankFragment"
            R.id.chatButton -> "ChatFragment"
            R.id.moreButton -> "SettingsFragment"
            else -> return@OnButtonCheckedListener
        }

        navigateTo(screenName, accountDataAvailable, companyDataAvailable, null)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_toggle_navigation, this, false)
        addView(view)

        val bankButton = view.findViewById<MaterialButton?>(R.id.bankButton)
        val constraintLayout = view as ConstraintLayout
        val chatButton = view.findViewById<MaterialButton?>(R.id.chatButton)
        val moreButton = view.findViewById<MaterialButton?>(R.id.moreButton)
        val tasksButton = view.findViewById<MaterialButton?>(R.id.tasksButton)
        val toggleGroup = view.findViewById<MaterialButtonToggleGroup?>(R.id.toggleGroup)
        if (bankButton == null || chatButton == null || moreButton == null || tasksButton == null || toggleGroup == null) {
            val missingId = when {
                bankButton == null -> R.id.bankButton
                chatButton == null -> R.id.chatButton
                moreButton == null -> R.id.moreButton
                tasksButton == null -> R.id.tasksButton
                else -> R.id.toggleGroup
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        _binding = ToggleGroupBinding(constraintLayout, bankButton, constraintLayout, chatButton, moreButton, tasksButton, toggleGroup)

        binding.materialButtonToggleGroup.addOnButtonCheckedListener(toggleListener)
    }

    private val binding: ToggleGroupBinding
        get() {
            return _binding!!
        }

    /**
     * Maps a fragment tag back to its tab button; TaxesFragment and any other tag give null, so no
     * button is checked for them.
     */
    private fun getButtonId(screenName: String?) =
        when (screenName) {
            "BankFragment" -> R.id.bankButton
            "ChatFragment" -> R.id.chatButton
            "SettingsFragment" -> R.id.moreButton
            "ActiveTasksMainFragment" -> R.id.tasksButton
            else -> null
        }

    /**
     * Returns null for unknown names, which makes navigateTo give up without calling the router.
     */
    private fun createScreen(screenName: String, accountDataAvailable: Boolean, companyDataAvailable: Boolean, data: Any?) =
        when (screenName) {
            // The tasks and chat tabs are found in the catalogue's main tab screens by key; the
            // tasks screen is to get data as TaskSections? once it joins. The bank screen gets
            // the account flag, and the company flag, which demo mode also sets.
            "BankFragment" -> bankScreen(screenName, BankFragmentFactory(accountDataAvailable, dataStash.isEnabled() || companyDataAvailable))
            "ActiveTasksMainFragment" -> screens.screens.findFragment(screenName)
            "ChatFragment" -> screens.screens.findFragment(screenName)
            "SettingsFragment" -> flagScreen(screenName, FlagFragmentFactory(accountDataAvailable, 1))
            "TaxesFragment" -> flagScreen(screenName, FlagFragmentFactory(accountDataAvailable, 0))
            else -> null
        }

    /**
     * Taxes and settings are built by FlagFragmentFactory (variant 0 and 1) with the account data
     * flag, under the tab's screen name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bankScreen(screenName: String, factory: BankFragmentFactory) =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, screenName, true)

    @Suppress("UNCHECKED_CAST")
    private fun flagScreen(screenName: String, factory: FlagFragmentFactory) =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, screenName, true)

    private fun navigateTo(screenName: String, accountDataAvailable: Boolean, companyDataAvailable: Boolean, data: Any?) {
        // Without a fragment manager nothing can be compared, so the request is dropped.
        val fm = fragmentManager ?: return
        (fm.fragments.find { it.isVisible } to fm.findFragmentByTag(screenName)).let { (current, target) ->
            if (current == target && target != null) {
                return
            }

            when {
                // A fragment with this tag means the screen is already on the stack, so the router
                // goes back to it; otherwise a new screen is pushed over existing fragments, or
                // set with replace when the manager holds none.
                target != null -> router.backTo(createScreen(screenName, accountDataAvailable, companyDataAvailable, data) ?: return)
                fm.fragments.size > 0 -> router.forward(createScreen(screenName, accountDataAvailable, companyDataAvailable, data)
                        ?: return)
                else -> router.replace(createScreen(screenName, accountDataAvailable, companyDataAvailable, data)
                        ?: return)
            }
        }
    }

    // Selects the tab that matches the top fragment
    private fun onBackStackChanged() {
        // Takes the tag of the last fragment in the manager's list and checks the matching button;
        // tags without a button leave the current selection as it is.
        fragmentManager?.let { fm ->
            if (fm.backStackEntryCount >= 0) fm.fragments.lastOrNull()?.apply {
                Logger2.debug("$tag, ActiveTasksMainFragment, ${tag == "ActiveTasksMainFragment"}")
            } else null
        }?.tag.let { getButtonId(it) }?.also {
            binding.materialButtonToggleGroup.check(it)
        }
    }

    fun selectTab(screenName: String, accountDataAvailable: Boolean, companyDataAvailable: Boolean, data: Any?) {
        this.accountDataAvailable = accountDataAvailable
        this.companyDataAvailable = companyDataAvailable

        Logger2.trace()

        // Listeners are removed while the button is checked so the toggle listener does not
        // navigate a second time without data; navigation runs once, explicitly, and the listener
        // is reattached at the end. This clears every checked listener on the group, not only
        // toggleListener.
        binding.materialButtonToggleGroup.clearOnButtonCheckedListeners()
        getButtonId(screenName)?.also {
            binding.materialButtonToggleGroup.check(it)
        }
        navigateTo(screenName, accountDataAvailable, companyDataAvailable, data)
        binding.materialButtonToggleGroup.addOnButtonCheckedListener(toggleListener)
    }
}
