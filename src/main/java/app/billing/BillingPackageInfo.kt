/*
 * Chosen tariff package code plus the vtbClient flag for a payment.
 */
package app.billing

import com.teldevex.vtb.domain.enumerations.billing.PackageEnum

data class BillingPackageInfo(
    val packageCode: PackageEnum,
    val vtbClient: Boolean
)
