package app.facade

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Billing actions, keyed by account id and by billing group.
 */
interface BillingFacade {
    fun billingState(): NavigationResult

    fun loadBilling(): Navigator

    fun selectBillingAccount(accountId: String): Navigator

    fun refreshBilling(): Navigator

    fun openBillingGroup(group: BillingGroupEnum, billingId: String): Navigator

    /**
     * The personal account of the old billing: active tariff, its modules and the operations.
     */
    fun personalAccount(): Navigator

    /**
     * The old billing's tariffs, to change the tariff.
     */
    fun tariffsScreen(): Navigator

    /**
     * The acquirer's page at this address, where a bill is paid by card.
     */
    fun invoice(url: String): Navigator
}
