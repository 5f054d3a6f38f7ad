/*
 * Turns two kinds of event into actions on one PersonalAccountActivity: as an Rx Consumer, accept
 * opens a menu fragment, and as a FragmentResultListener, onFragmentResult reads the pick from the
 * result bundle and passes it to the activity's tariffsViewModel. Both methods branch only on the
 * constructor's type. They test it against different constants, so a caller needs separate
 * instances for opening a menu and for reading its result.
 */
package app.account

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.billing.velnonix.TariffBankAccountMenuFragment
import com.teldevex.vtb.domain.entity.statement.PayerAccount
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem
import com.teldevex.vtb.presentation.billing.personalAccount.view.PersonalAccountActivity
import extensions.showFragment
import app.billing.menu.AccountPayOptionsFragment
import io.reactivex.functions.Consumer

// Shared handler for the activity's subscriptions and fragment results; [type] picks the action.
class PersonalAccountCallbacks(private val activity: PersonalAccountActivity, private val type: Int) :
    FragmentResultListener, Consumer<Any?> {

    /**
     * The emitted value is never read. Type 0 opens the pay options menu with card and requisites,
     * and any other type opens the bank account menu.
     */
    override fun accept(any: Any?) {
        activity.run {
            when (type) {
                TYPE_METHOD -> {
                    showFragment(
                        AccountPayOptionsFragment
                            .instance(
                                listOf(
                                    PaymentMethodMenuItem.CARD,
                                    PaymentMethodMenuItem.REQUISITES,
                                )
                            ),
                        supportFragmentManager
                    )

                }
                else -> {
                    showFragment(
                        TariffBankAccountMenuFragment(),
                        supportFragmentManager
                    )

                }
            }
        }
    }

    /**
     * requestKey is not read. Type 2 reads an enum index from the bundle, and every other type
     * reads a serialized payer account.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        activity.run {
            when (type) {
                PAYMENT_METHOD_REQUEST_KEY -> {
                    // A missing key yields the -1 default, and takeIf drops it, so no billing
                    // action runs.
                    bundle.getInt("ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT", -1)
                        .takeIf { it >= 0 }?.let {
                            // The index is taken as an ordinal, so 0 maps to the first declared
                            // constant; an index past the last constant throws.
                            val item = PaymentMethodMenuItem.values()[it]
                            tariffsViewModel.handleBillingAction(item)
                        }
                }
                else -> {
                    // The cast throws if the key is absent or holds something other than a
                    // PayerAccount.
                    bundle.getSerializable("BANK_SELECT_MENU_RESULT").let { res ->
                        val item = res as PayerAccount
                        tariffsViewModel.setPayer(item)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared with type only in accept.
         */
        private const val TYPE_METHOD = 0
        /**
         * Compared with type only in onFragmentResult.
         */
        private const val PAYMENT_METHOD_REQUEST_KEY = 2
    }
}
