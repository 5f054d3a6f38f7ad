package app.payment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.facade.PaymentEditFacade
import app.facade.PaymentFacade
import app.facade.TransferFacade
import app.fragments.PayerFragmentFactory
import app.fragments.PaymentDetailsScreenFactory
import app.fragments.PaymentFragmentFactory
import app.fragments.PaymentSentScreenFactory
import app.fragments.PaymentTaskScreenFactory
import app.fragments.ScreenFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import app.navigation.NavigationRequest
import app.navigation.NavigationResult
import app.navigation.Navigator
import app.payment.sent.PaymentSentFragment
import app.payment5.PaymentDetail
import app.tax.Tax
import app.terminator.TerminatorFragment
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode
import com.teldevex.vtb.presentation.payment.ui.activity.PaymentTaskActivity
import com.teldevex.vtb.presentation.terminator.model.Terminators
import payment.check.ui.PaymentCheckFragment
import statement.model.Payer
import ui.navigation.Screen

/**
 * The payment screens of the catalogue, built as the fragment factories of app/fragments build
 * them (screen keys as the catalogue's compiled form, app/payment2/PaymentRequestFactory, tags
 * them): the start of a payment for a payer (PayerFragmentFactory: PaymentActivity, then the
 * payment selection), the editor (ScreenFactory 13) and its field pages, the check of a payment
 * (PaymentTaskScreenFactory for a task), the SMS code and the session SMS code, the result pages
 * (PaymentSentScreenFactory, PaymentFragmentFactory, ScreenFactory's terminators), the session
 * renewal (PaymentDetailsScreenFactory), and a task's payment in PaymentTaskActivity.
 */
object PaymentScreens : PaymentFacade, TransferFacade, PaymentEditFacade {

    /**
     * Opens an activity, not a fragment, so it returns a NavigationResult; the key names the
     * activity, and the factory builds its Intent from a Context.
     */
    override fun paymentForPayer(payer: Payer): NavigationResult = activity("PaymentActivity", PayerFragmentFactory(payer, 1))

    /**
     * Same factory class as paymentForPayer, differing only in its second argument; here the
     * result is a fragment under the "PaymentStart" key.
     */
    override fun createPayment(payer: Payer): Navigator = factory("PaymentStart", PayerFragmentFactory(payer, 0))

    /** The SMS code of a payment that waits for it (a push names it, or the history). */
    override fun openPayment(paymentId: String, paymentType: PaymentType): Navigator =
        factory("PaymentSms", PaymentFragmentFactory(paymentId, paymentType, null, false))

    /** A new payment of this kind. */
    override fun openPaymentType(payer: Payer, filterType: PaymentType): Navigator = editor(payer, filterType, PaymentEditMode.NEW, null)

    /** A draft to go on with. */
    override fun editPayment(payer: Payer, paymentType: PaymentType, details: String): Navigator =
        editor(payer, paymentType, PaymentEditMode.DRAFT, details)

    /** The new draft made from a sent payment, to edit before it is sent. */
    override fun showPaymentDetail(payer: Payer, paymentType: PaymentType, paymentId: String, productCode: PaymentDetail): Navigator =
        editor(payer, paymentType, PaymentEditMode.DRAFT, paymentId)

    /**
     * Delegates to openPaymentPreview; the detail is non-null here, though the preview also
     * accepts null.
     */
    override fun checkPaymentScreen(payer: Payer, paymentType: PaymentType, paymentId: String, paymentDetail: PaymentDetail): Navigator =
        openPaymentPreview(payer, paymentType, paymentId, paymentDetail)

    override fun openPaymentPreview(payer: Payer, paymentType: PaymentType, paymentId: String, paymentDetail: PaymentDetail?): Navigator =
        screen("PaymentCheckFragment") {
            // Arguments go in under PaymentCheckFragment's own constants, so the fragment reads
            // them back by the same keys; a null paymentDetail is stored as null.
            PaymentCheckFragment().apply {
                arguments = bundleOf(PaymentCheckFragment.PAYER to payer, PaymentCheckFragment.PAYMENT_TYPE to paymentType,
                    PaymentCheckFragment.PAYMENT_ID to paymentId, PaymentCheckFragment.PAYMENT_DETAIL to paymentDetail)
            }
        }

    /**
     * Shares the "PaymentCheckFragment" key with openPaymentPreview although a different factory
     * builds it, so anything that looks screens up by key cannot tell the two apart.
     */
    override fun payTax(tax: Tax, paymentType: PaymentType, callFrom: String): Navigator =
        factory("PaymentCheckFragment", PaymentTaskScreenFactory(tax, paymentType, callFrom, 0))

    /** The SMS code that confirms a payment. */
    override fun retryPayment(transferId: String, transferType: PaymentType, bankType: BankType?, isGuarantee: Boolean): Navigator =
        factory("PaymentSms", PaymentFragmentFactory(transferId, transferType, bankType, isGuarantee))

    /** The sent payment at VTB: its status is followed (and the payment started, with startPayment). */
    override fun repeatTransfer(transferId: String, filterType: PaymentType, canDeleteFile: Boolean, showDebitAccount: Boolean): Navigator =
        factory("PaymentSentFragment", PaymentSentScreenFactory(transferId, filterType, canDeleteFile, showDebitAccount))

    /** As ActiveTasksSubscriber builds it. */
    override fun openPaymentByIdScreen(paymentId: String, paymentType: PaymentType, isFromTask: Boolean): Navigator =
        screen("PaymentSentFragment") {
            PaymentSentFragment().apply {
                // Plain string keys, unlike PaymentCheckFragment's constants; they have to match
                // the names PaymentSentFragment reads its arguments by.
                arguments = bundleOf("PAYMENT_ID" to paymentId, "PAYMENT_TYPE" to paymentType, "PaymentSentFragment.IS_FROM_TASK" to isFromTask)
            }
        }

    /** The payment waits for its confirmation in the bank's own app. */
    override fun filterPayments(paymentType: PaymentType, showAll: Boolean, bankType: BankType, status: PaymentStatus): Navigator =
        factory("PaymentSentConfirmInBankFragment", PaymentFragmentFactory(paymentType, showAll, bankType, status))

    /** The bank's SMS code that renews its session inside a payment. */
    override fun repeatPayment(detailId: String, paymentId: String, paymentType: PaymentType, chatAllowed: Boolean): Navigator =
        factory("PaymentSessionSmsFragment", PaymentFragmentFactory(detailId, paymentId, paymentType, chatAllowed))

    /** The renewal of the payer bank's session before the payment is sent. */
    override fun submitPayment(info: String, requisits: String, line: String, address: String, paymentType: PaymentType, chatAllowed: Boolean): Navigator =
        factory("UpdateSessionFragment", PaymentDetailsScreenFactory(info, requisits, line, address, paymentType, chatAllowed))

    /**
     * Builds TerminatorFragment directly from a Terminators value, while the other result pages
     * use ScreenFactory's terminators; all of them share the "TerminatorFragment" key.
     */
    override fun confirmPayment(): Navigator = terminator(Terminators.PAYMENT_SEND_SUCCESS)

    override fun paymentComplete(): Navigator = factory("TerminatorFragment", ScreenFactory.finishSuccessVtbScreen)

    override fun paymentFailed(): Navigator = factory("TerminatorFragment", ScreenFactory.sendFailScreen)

    override fun openNotAllowedScreen(): Navigator = factory("TerminatorFragment", ScreenFactory.sendFail500Screen)

    override fun error(): Navigator = factory("TerminatorFragment", ScreenFactory.doNotUpdateSessionScreen)

    override fun codeWordScreen(): Navigator = factory("TerminatorFragment", ScreenFactory.needCodeWordScreen)

    override fun notEnoughMoneyScreen(): Navigator = terminator(Terminators.PAYMENT_SEND_FAIL_NOT_ENOUGH_MONEY)

    // A task's payment, in PaymentTaskActivity (PaymentTaskScreenFactory's intent).
    override fun transferTax(tax: Tax, paymentType: PaymentType, analytic: String): NavigationResult =
        activity("PaymentTaskActivity", PaymentTaskScreenFactory(tax, paymentType, analytic, 1))

    /** A task's payment that waits for its confirmation. */
    override fun transferResult(pageType: PaymentStatus, actionType: String, paymentType: PaymentType, bankType: BankType): NavigationResult =
        activity("PaymentTaskActivity", object : Mapper<Context, Intent> {
            // PaymentTaskActivity reads these extras by these names; actionType travels as
            // "TASK_ID".
            override fun map(input: Context): Intent = Intent(input, PaymentTaskActivity::class.java)
                .putExtra("PAYMENT_STATUS", pageType).putExtra("TASK_ID", actionType)
                .putExtra("PAYMENT_TYPE", paymentType).putExtra("BANK", bankType)
        })

    // The editor's field pages (ScreenFactory's cases).
    override fun showTaxPeriodPicker(): Navigator = factory("PaymentBasisDateFragment", ScreenFactory.paymentBasisDateScreen)

    override fun showDatePicker(): Navigator = factory("PaymentDateFragment", ScreenFactory.paymentDateScreen)

    override fun showTaxPicker(): Navigator = factory("PaymentSelectFieldStubFragment", ScreenFactory.paymentFieldListScreen)

    override fun showEditField(): Navigator = factory("PaymentTextFieldFragment", ScreenFactory.paymentInputFieldScreen)

    override fun showPaymentPriority(): Navigator = factory("PaymentChipFieldFragment", ScreenFactory.paymentChipFieldScreen)

    override fun showPaymentQueueNumber(): Navigator = factory("PaymentSelectorFieldFragment", ScreenFactory.paymentSelectorFieldScreen)

    /**
     * Only the key is used, and it equals the editor's key so it names that screen; building the
     * fragment throws IllegalStateException.
     */
    override fun back(): Screen = screen("PaymentEdit") { error("only its key is used") }

    override fun loadPayments(): Navigator = notJoined()
    override fun refreshPayments(): Navigator = notJoined()
    override fun openNewPayment(): Navigator = notJoined()
    override fun cancelPayment(): Navigator = notJoined()
    override fun saveDraft(): Navigator = notJoined()
    override fun deleteDraft(): Navigator = notJoined()
    override fun editPayer(payer: Payer): Navigator = notJoined()
    override fun openHistory(): Navigator = notJoined()
    override fun openTemplates(): Navigator = notJoined()
    override fun sendReceipt(): Navigator = notJoined()
    override fun selectTax(payerId: String, paymentType: PaymentType, isSelected: Boolean): Navigator = notJoined()
    override fun showStatus(): Navigator = notJoined()
    override fun showFees(): Navigator = notJoined()
    override fun showLimits(): Navigator = notJoined()
    override fun showCurrency(): Navigator = notJoined()
    override fun showReceivers(): Navigator = notJoined()
    override fun loadTransfers(): Navigator = notJoined()

    /** The editor (ScreenFactory 13) of a payment of this type, new or a stored one. */
    private fun editor(payer: Payer, type: PaymentType, mode: PaymentEditMode, draftId: String?): Navigator =
        screen("PaymentEdit") {
            // The factory's product is cast to Fragment both to set its arguments and to return
            // it; a mapper that yields anything else fails with ClassCastException. DRAFT_ID is
            // null for a new payment.
            ScreenFactory.paymentEditScreen.map(it).apply {
                (this as Fragment).arguments = bundleOf("PAYER" to payer, "PAYMENT_TYPE" to type, "EDIT_MODE" to mode, "DRAFT_ID" to draftId)
            } as Fragment
        }

    private fun terminator(type: Terminators): Navigator = screen("TerminatorFragment") { TerminatorFragment.newInstance(type) }

    /**
     * Wraps the lambda in a Mapper so the request hands it the FragmentFactory; every screen here
     * passes true.
     */
    private fun screen(key: String, create: (FragmentFactory) -> Fragment): Navigator =
        FragmentNavigationRequest(object : Mapper<FragmentFactory, Fragment> {
            override fun map(input: FragmentFactory): Fragment = create(input)
        }, key, true)

    /**
     * The cast is unchecked because of erasure: a mapper of other types is caught only when map
     * runs, as a ClassCastException there.
     */
    @Suppress("UNCHECKED_CAST")
    private fun factory(key: String, factory: Mapper<*, *>): Navigator =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, key, true)

    /**
     * The same unchecked cast, for a Context-to-Intent mapper, with null as the request's third
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun activity(key: String, factory: Mapper<*, *>): NavigationResult =
        NavigationRequest(factory as Mapper<Context, Intent>, key, null)

    private fun notJoined(): Nothing = throw NotImplementedError("This payment screen has not joined the build yet")
}
