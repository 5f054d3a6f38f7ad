/*
 * Routes the bank screen's Rx events, activity results and fragment results to one BankFragment,
 * with the caseId fixed at construction choosing the behaviour. Because the class is a Consumer,
 * an activity-result callback and a fragment-result listener at once, one class backs many
 * subscriptions. accept casts its payload to the type its case expects, so pairing a case with the
 * wrong payload throws a ClassCastException. Most cases update the fragment's views, adapters,
 * router or view model, or show a dialog through DialogUtils.
 */
package app.bank2

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.motion.widget.x
import androidx.core.os.bundleOf
import androidx.core.view.iterator
import androidx.fragment.app.FragmentResultListener
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import alert.VtbAlertSmsDialog
import app.ui.callbacks.DialogUtils
import bank.BankItem
import buttons.BankButtonsState
import app.bankcard.BankCardUiModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.main.model.BankButtonActionItem
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem
import files.FileUtils
import io.reactivex.functions.Consumer
import logging.Logger
import statement.model.StatementUploadResult

// Handles the bank screen's events; caseId selects which event this instance reacts to.
class BankEventHandler(private val fragment: BankFragment, private val caseId: Int) :
    Consumer<Any?>, ActivityResultCallback<Any?>, FragmentResultListener {

    /**
     * Case 11 expects a nullable Boolean result and every other case a nullable Uri; either cast
     * throws if the result has some other type.
     */
    override fun onActivityResult(result: Any?) {
        when (caseId) {
            11 -> {
                val shown = result as Boolean?
                Logger.instance.debug(shown.toString())
                // Only an explicit true shows the notification; false and null leave its
                // visibility as it is, but the counter still starts and the cards adapter is
                // reattached.
                if (shown == true) {
                    fragment.binding.updateSessionNotification.visibility = View.VISIBLE
                }
                fragment.bankViewModel.hideNotificationCounter.start()
                fragment.binding.cardsViewPager.adapter = fragment.cardsAdapter
                fragment.cardsAdapter.notifyDataSetChanged()
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    // The file is added only to the bank whose card menu is open; if no card is
                    // open, the picked file is dropped without any message.
                    val file = FileUtils.fromUri(uri, fragment.requireContext())
                    fragment.bankViewModel.cardWithOpenedMenu?.let {
                        fragment.statementUploadViewModel.addStatementToBank(
                            it.bankId,
                            file.absolutePath
                        )
                    }
                } else {
                    // A null Uri means the picker returned nothing, so the user is told that the
                    // statement upload was cancelled.
                    DialogUtils.showMessage(fragment, "Загрузка выписки отменена")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any?) {
        when (caseId) {
            0 -> {
                fragment.hideSessionMessage()
                val updateSessionDialog = UpdateSessionDialog()
                val parentFragmentManager = fragment.parentFragmentManager
                DialogUtils.showDialog(fragment, updateSessionDialog, parentFragmentManager)
            }
            1 -> {
                val cardUiModel = obj as BankCardUiModel
                // The card replaces the item at the selected pager position, which must be within
                // items. With no stored position, only the title is updated, and a null
                // sessionIsActive leaves the title unchanged.
                val intValue = fragment.bankViewModel.selectCardPositionEvents.value
                if (intValue != null) {
                    val adapter = fragment.cardsAdapter
                    adapter.items[intValue] = cardUiModel
                    adapter.notifyItemChanged(intValue)
                }
                val sessionIsActive = cardUiModel.sessionIsActive
                if (sessionIsActive == true) {
                    fragment.binding.sessionTitle.text = fragment.getString(R.string.session_message_title_active)
                } else if (sessionIsActive == false) {
                    fragment.binding.sessionTitle.text = fragment.getString(R.string.session_message_title_inactive)
                }
            }
            2 -> {
                fragment.router.navigate(fragment.screens.sessionScreens.updateSession())
            }
            3 -> {
                val available = obj as Boolean
                val view = fragment.binding.operationsUnavailableView
                // The view is shown when the payload is true and removed from the layout when it
                // is false.
                view.visibility = if (available) View.VISIBLE else View.GONE
            }
            4 -> {
                // Both casts are unchecked for the item type, so mismatched element types are not
                // caught at this point.
                val pagingData = obj as PagingData<Any>
                (fragment.operationsAdapter as PagingDataAdapter<Any, *>)
                    .submitData(fragment.lifecycle, pagingData)
            }
            5 -> {
                val loading = obj as Boolean
                // Only the end of loading does anything here. It hides each child of the skeleton
                // constraint and then the skeleton layout itself, and makes the container
                // background transparent (color 0). A true value never shows the skeleton again.
                if (!loading) {
                    val skeleton = fragment.binding.bankSkeletonInclude
                    (skeleton.bankSkeletonLayout as ShimmerFrameLayout).b()
                    for (child in skeleton.bankSkeletonConstraint) {
                        child.visibility = View.GONE
                    }
                    skeleton.bankSkeletonLayout.visibility = View.GONE
                    fragment.binding.bankContainer.setBackgroundColor(0)
                }
            }
            6 -> {
                val bank = obj as BankItem
                val updateDialog = BankUpdateSessionDialogFragment()
                // The bank is passed under this argument key, and this dialog goes to the child
                // fragment manager, whereas the other dialogs here use the parent one.
                updateDialog.arguments = bundleOf("BankUpdateSessionDialogFragment.UPDATE_BANK" to bank)
                val childFragmentManager = fragment.childFragmentManager
                DialogUtils.showDialog(fragment, updateDialog, childFragmentManager)
            }
            7 -> {
                val bankDeletionDialog = BankDeletionDialog()
                val parentFragmentManager = fragment.parentFragmentManager
                DialogUtils.showDialog(fragment, bankDeletionDialog, parentFragmentManager)
            }
            8 -> {
                val result = obj as StatementUploadResult
                fragment.router.navigate(fragment.screens.statementScreens.statementResult(result))
            }
            9 -> {
                val result = obj as StatementUploadResult
                fragment.router.navigate(fragment.screens.statementScreens.statementResult(result))
            }
            10 -> {
                // Posting to the main looper's queue makes the work run after the current call
                // returns, even when this call is already on the main thread.
                Handler(Looper.getMainLooper()).post(x(fragment, obj as Boolean?, 16))
            }
            12 -> {
                val cards = obj as List<BankCardUiModel>
                // An empty list shows the empty stub and any other list hides it. The items are
                // then replaced wholesale and the pager adapter is reattached, so every page is
                // rebound.
                fragment.binding.bankEmptyStub.root.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                val adapter = fragment.cardsAdapter
                adapter.items.clear()
                adapter.items.addAll(cards)
                adapter.notifyDataSetChanged()
                fragment.binding.cardsViewPager.adapter = fragment.cardsAdapter
                fragment.cardsAdapter.notifyDataSetChanged()
                Logger.instance.debug(cards.toString())
            }
            13 -> {
                val bank = obj as BankItem
                // The flag is cleared after the first show, so this view model shows the alert at
                // most once unless the flag is set again elsewhere.
                if (fragment.bankViewModel.vtbAlertSmsDialogNotShown) {
                    val alertDialog = VtbAlertSmsDialog(bank.bankId)
                    val parentFragmentManager = fragment.parentFragmentManager
                    DialogUtils.showDialog(fragment, alertDialog, parentFragmentManager)
                    fragment.bankViewModel.vtbAlertSmsDialogNotShown = false
                }
            }
            14 -> {
                val actions = obj as List<BankMenuActionItem>
                val bankMenuFragment = BankMenuFragment()
                // The menu actions are passed as a list of enum ordinals under OPTIONS, so their
                // position in BankMenuActionItem defines their meaning.
                val options = actions.map { it.ordinal }
                bankMenuFragment.arguments = bundleOf("OPTIONS" to options)
                val parentFragmentManager = fragment.parentFragmentManager
                DialogUtils.showDialog(fragment, bankMenuFragment, parentFragmentManager)
            }
            15 -> {
                // The payload must be a non-null String; it becomes the launcher's input, with no
                // launch options.
                fragment.requestLauncher.launch(obj as String, null)
            }
            16 -> {
                fragment.binding.updateSessionNotification.visibility = View.GONE
            }
            17 -> {
                fragment.bankViewModel.openAddBankScreen()
            }
            18 -> {
                // Only an explicit false redirects to the no-access screen, so a null hasAccess
                // lets the action through; case 19 follows the same rule.
                if (fragment.hasAccess == false) {
                    fragment.router.navigate(fragment.screens.accessScreens.noAccess())
                } else {
                    fragment.bankViewModel.handleBankAction(BankButtonActionItem.INVOICE)
                }
            }
            19 -> {
                if (fragment.hasAccess == false) {
                    fragment.router.navigate(fragment.screens.accessScreens.noAccess())
                } else {
                    fragment.bankViewModel.handleBankAction(BankButtonActionItem.MAKE_PAYMENT)
                }
            }
            20 -> {
                // Each button follows one rule: a null flag hides it, and otherwise it is shown
                // and enabled per the flag, so false gives a visible but disabled button.
                val state = obj as BankButtonsState
                val paymentButton = fragment.binding.paymentButton
                val paymentEnabled = state.paymentEnabled
                if (paymentEnabled == null) {
                    paymentButton.visibility = View.GONE
                } else {
                    paymentButton.visibility = View.VISIBLE
                    paymentButton.isEnabled = paymentEnabled
                }
                val invoiceButton = fragment.binding.invoiceButton
                val invoiceEnabled = state.invoiceEnabled
                if (invoiceEnabled == null) {
                    invoiceButton.visibility = View.GONE
                } else {
                    invoiceButton.visibility = View.VISIBLE
                    invoiceButton.isEnabled = invoiceEnabled
                }
            }
            else -> {
                // Every caseId not listed above, 11 included, launches this with the MIME type
                // text/plain.
                fragment.statementResultListener.launch("text/plain", null)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val type = bundle.getString("BANK_UPDATE_SESSION_RESULT")
        // The bank type must be present: casting a missing value to the non-null BankType throws,
        // and this happens before the type string is checked.
        val serializable = bundle.get("BANK_MENU_REQUEST_RESULT_BANK_TYPE") as BankType
        // A null or empty type skips the refresh. requestKey is never read, so every key this
        // listener is registered for is handled the same way.
        if (!type.isNullOrEmpty()) {
            fragment.bankViewModel.refreshAccountOperations(type, serializable)
        }
    }
}
