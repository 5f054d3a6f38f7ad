package app.onboarding

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.facade.OnboardingStepsFacade
import app.facade.SuggestionsFacade
import app.navigation.FragmentNavigationRequest
import app.navigation.NavigationRequest
import app.navigation.NavigationResult
import app.navigation.Mapper
import app.navigation.Navigator
import com.teldevex.vtb.presentation.onboarding.view.CallLaterActivity
import onboarding.CallLaterFragment
import onboarding.CompanyInfoFragment
import onboarding.CompanyInfoFragment2
import onboarding.CompanyOnboardingFragment
import onboarding.DescriptionFragment
import onboarding.InnNotFoundFragment
import onboarding.InnSearchingFragment
import onboarding.StaffFragment
import onboarding.TaxSystemFragment
import onboarding.UnknownInnFragment

/**
 * The onboarding screens, each built as ScreenFragmentFactory's case for it does: the first step
 * by company type (IE 24, LTD 25, otherwise the company search 23; the INN by hand 27), then tax system (20), staff (22) and description
 * (19); the call-later page (21) and its activity (28). The INN screens carry the INN under "INN".
 */
object OnboardingScreens : OnboardingStepsFacade, SuggestionsFacade {

    override fun ieStartStep(): Navigator = screen("CompanyInfoFragment") { CompanyInfoFragment() }

    override fun ltdStartStep(): Navigator = screen("CompanyInfoFragment2") { CompanyInfoFragment2() }

    override fun defaultStartStep(): Navigator = screen("CompanyOnboardingFragment") { CompanyOnboardingFragment() }

    /**
     * The company data by hand, after the company was not found by its INN.
     */
    fun unknownInnScreen(): Navigator = screen("UnknownInnFragment") { UnknownInnFragment() }

    override fun secondStep(): Navigator = screen("TaxSystemFragment") { TaxSystemFragment() }

    override fun thirdStep(): Navigator = screen("StaffFragment") { StaffFragment() }

    override fun fourthStep(): Navigator = screen("DescriptionFragment") { DescriptionFragment() }

    fun callLaterScreen(): Navigator = screen("CallLaterFragment") { CallLaterFragment() }

    fun callLaterActivity(): NavigationResult = NavigationRequest(object : Mapper<Context, Intent> {
        override fun map(input: Context): Intent = Intent(input, CallLaterActivity::class.java)
    }, "CallLaterActivity", null)

    /**
     * The company lookup by this INN failed: the user is told so and goes on by hand.
     */
    fun companyInfoScreen(inn: String): Navigator = screen("InnNotFoundFragment") {
        InnNotFoundFragment().apply { arguments = bundleOf("INN" to inn) }
    }

    /**
     * The company is being looked up by this INN.
     */
    override fun forInn(inn: String): Navigator = screen("InnSearchingFragment") {
        InnSearchingFragment().apply { arguments = bundleOf("INN" to inn) }
    }

    private fun screen(screenKey: String, create: () -> Fragment): Navigator =
        FragmentNavigationRequest(object : Mapper<FragmentFactory, Fragment> {
            override fun map(input: FragmentFactory): Fragment = create()
        }, screenKey, true)
}
