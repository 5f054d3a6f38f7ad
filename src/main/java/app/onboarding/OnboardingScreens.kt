package app.onboarding

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.facade.OnboardingStepsFacade
import app.facade.SuggestionsFacade
import app.fragments.ScreenFragmentFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.NavigationRequest
import app.navigation.NavigationResult
import app.navigation.Mapper
import app.navigation.Navigator
import onboarding.InnNotFoundFragment
import onboarding.InnSearchingFragment

/**
 * The onboarding screens, each built by ScreenFragmentFactory's case for it: the first step
 * by company type (IE 24, LTD 25, otherwise the company search 23; the INN by hand 27), then tax system (20), staff (22) and description
 * (19); the call-later page (21) and its activity (28). The INN screens carry the INN under "INN".
 */
object OnboardingScreens : OnboardingStepsFacade, SuggestionsFacade {

    /**
     * Screen keys must stay distinct, and CompanyInfoFragment2 keeps the LTD step apart from the
     * IE one.
     */
    override fun ieStartStep(): Navigator = factoryScreen("CompanyInfoFragment", ScreenFragmentFactory.companyInfoFragment)

    override fun ltdStartStep(): Navigator = factoryScreen("CompanyInfoFragment2", ScreenFragmentFactory.companyInfoFragment2)

    override fun defaultStartStep(): Navigator = factoryScreen("CompanyOnboardingFragment", ScreenFragmentFactory.companyOnboardingFragment)

    /**
     * The company data by hand, after the company was not found by its INN.
     */
    fun unknownInnScreen(): Navigator = factoryScreen("UnknownInnFragment", ScreenFragmentFactory.unknownInnFragment)

    override fun secondStep(): Navigator = factoryScreen("TaxSystemFragment", ScreenFragmentFactory.taxSystemFragment)

    override fun thirdStep(): Navigator = factoryScreen("StaffFragment", ScreenFragmentFactory.staffFragment)

    override fun fourthStep(): Navigator = factoryScreen("DescriptionFragment", ScreenFragmentFactory.descriptionFragment)

    fun callLaterScreen(): Navigator = factoryScreen("CallLaterFragment", ScreenFragmentFactory.callLaterFragment)

    /**
     * The cast is unchecked, so callLaterActivity's case must build an Intent from a Context or it
     * fails when used.
     */
    fun callLaterActivity(): NavigationResult = 
        @Suppress("UNCHECKED_CAST")
        NavigationRequest(ScreenFragmentFactory.callLaterActivity as Mapper<Context, Intent>, "CallLaterActivity", null)

    /**
     * The company lookup by this INN failed: the user is told so and goes on by hand.
     */
    fun companyInfoScreen(inn: String): Navigator = screen("InnNotFoundFragment") {
        // The key "INN" must match the one the fragment reads from its arguments.
        InnNotFoundFragment().apply { arguments = bundleOf("INN" to inn) }
    }

    /**
     * The company is being looked up by this INN.
     */
    override fun forInn(inn: String): Navigator = screen("InnSearchingFragment") {
        InnSearchingFragment().apply { arguments = bundleOf("INN" to inn) }
    }

    /**
     * The cast is unchecked, so a case that yields no Fragment fails only when the screen opens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun factoryScreen(screenKey: String, factory: ScreenFragmentFactory): Navigator =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, screenKey, true)

    /**
     * For screens whose fragments need arguments, create builds them afresh on each map call.
     */
    private fun screen(screenKey: String, create: () -> Fragment): Navigator =
        FragmentNavigationRequest(object : Mapper<FragmentFactory, Fragment> {
            // The given FragmentFactory is ignored.
            override fun map(input: FragmentFactory): Fragment = create()
        }, screenKey, true)
}
