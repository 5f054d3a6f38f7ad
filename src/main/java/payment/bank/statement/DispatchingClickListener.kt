/*
 * Routes a click to one action chosen by an integer kind, so a single listener class serves many
 * screens, dialogs and view holders. The target is cast to the type that kind expects and its
 * action runs: mostly back navigation, sometimes a dismiss, a navigation through a router, or
 * showing a picker. Which kind goes with which target is fixed only by this mapping, so a caller
 * must keep the pair consistent.
 */
package payment.bank.statement

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.ViewModelStoreHelper
import app.payment.datefield.PaymentFieldBaseFragment
import app.payment.datefield.PaymentSelectFieldStubFragment
import app.payment.datefield.PaymentEditFragment
import app.payment.sent.PaymentBankStatusFragment
import app.payment.sent.PaymentSentFragment2
import app.payment.PaymentSessionSmsFragment
import app.promo.OnboardingSettingsFragment
import app.bill.BillPdfFragment
import app.checkbill.CheckBillFragment
import app.bills.main.BillsFragment
import app.billing.tariffs.ChangeTariffFragment
import app.billing.tariffs.TariffCarouselFragment
import app.billing.personalaccount.ObsaTiaFragment
import app.bill.ui.NewBillBaseFragment
import app.bills.newbill.NewBillFooterViewHolder
import app.carousel.OfferViewHolder
import app.billing.tariffs.OnboardingWarningDialog
import app.bill.ui.NewBillFragment
import banks.updatesession.UpdateSessionSmsInputFragment
import com.teldevex.vtb.domain.entity.requisites.RequisitesBankInfo
import onboarding.CallLaterFragment
import onboarding.CompanyOnboardingFragment
import onboarding.InnNotFoundFragment
import onboarding.InnSearchingFragment
import onboarding.OnboardingBaseFragment
import requisites.BillRequisitesAlertFragment
import payment.check.ui.PaymentCheckFragment
import settings.login.SettingsLoginFragment
import alsalix.SettingsThemingFragment

/**
 * target is the object whose action runs and kind picks the action; the clicked view passed to
 * onClick is never read.
 */
class DispatchingClickListener (private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A target of the wrong type for its kind fails the cast with a ClassCastException. Any
        // kind outside 0 to 28, negatives included, falls to the else branch, which makes a
        // PaymentSessionSmsFragment target the new root of its router on the bank facade's
        // "BankFragment" screen.
        when (kind) {
            0 -> (target as StatementStartFragment).onBackPressed()
            1 -> (target as StatementUploadFragment).onBackPressed()
            2 -> (target as UpdateSessionSmsInputFragment).onBackPressed()
            3 -> (target as BillPdfFragment).onBackPressed()
            4 -> (target as CheckBillFragment).onBackPressed()
            5 -> (target as BillsFragment).onBackPressed()
            6 -> (target as NewBillFooterViewHolder).onClickAddServices()
            7 -> (target as NewBillFragment).viewModel.onBackPressed()
            8 -> (target as NewBillBaseFragment).viewModel.onBackPressed()
            // Builds a requisites template screen for the bank passed in the arguments, navigates
            // to it through the fragment's router and only then dismisses the fragment.
            9 -> (target as BillRequisitesAlertFragment).let {
                val router = it.preferencesLazy.value
                val requisitesTemplateFacade = it.alertLazy.value.getTemplateFacade()
                // The cast is to a non-null type, so a missing or null "BANK_INFO" argument throws
                // here before any navigation happens.
                val bankInfo = it.requireArguments().getSerializable("BANK_INFO") as RequisitesBankInfo
                router.navigate(
                    requisitesTemplateFacade.create(
                        bankInfo,
                        "REQUISITES_CREATE"
                    )
                )
                it.dismiss()
            }
            10 -> (target as SettingsLoginFragment).onBackPressed()
            // Replaces the navigation root with the screen from the app facade, then dismisses
            // this fragment.
            11 -> (target as OnboardingSettingsFragment).let {
                it.sessionService.value.newRootScreen(
                    it.loaderService.value.getAppFacade().get()
                )
                it.dismiss()
            }
            12 -> (target as SettingsThemingFragment).onBackPressed()
            13 -> (target as ObsaTiaFragment).onBackPressed()
            14 -> (target as OfferViewHolder).onOfferClick.invoke()
            15 -> (target as OnboardingWarningDialog).dismiss()
            16 -> (target as TariffCarouselFragment).onBackPressed()
            17 -> (target as ChangeTariffFragment).onBackPressed()
            18 -> (target as CallLaterFragment).onBackPressed()
            // Moves forward to the app facade's onboarding screen rather than going back, and
            // nothing is dismissed.
            19 -> (target as CompanyOnboardingFragment).let { it.router.navigate(it.facadeProvider.getAppFacade().getOnboardingScreen()) }
            20 -> (target as InnNotFoundFragment).onBackPressed()
            21 -> (target as InnSearchingFragment).onBackPressed()
            22 -> (target as OnboardingBaseFragment).onBackPressed()
            23 -> (target as PaymentCheckFragment).viewModel.onBackPressed()
            24 -> (target as PaymentFieldBaseFragment).onBackPressed()
            25 -> (target as PaymentEditFragment).onBackPressed()
            // Shows a picker on the fragment's child fragment manager using its lazily created
            // model, which is first created here if it was not yet.
            26 -> (target as PaymentSelectFieldStubFragment).let {
                val model = it.modelLazy.value
                val fm: FragmentManager = it.childFragmentManager
                ViewModelStoreHelper.show(it, model, fm)
            }
            27 -> (target as PaymentBankStatusFragment).dismiss()
            28 -> (target as PaymentSentFragment2).checkViewModel.onBackPressed()
            else -> (target as PaymentSessionSmsFragment).let { it.router.newRootScreen(it.facadeProvider.getBankFacade().getScreen("BankFragment")) }
        }
    }

}
