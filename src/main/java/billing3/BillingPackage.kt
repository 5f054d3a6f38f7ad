/*
 * Holds one billing package offer: code, title, optional price and display texts, classified by a
 * PackageTypeEnum value.
 */
package billing3

import com.teldevex.vtb.domain.enumerations.billing.option.PackageTypeEnum
import java.math.BigDecimal

data class BillingPackage(
	val code: String,
	val title: String,
	val price: BigDecimal?,
	val description: String?,
	val shortDescription: String?,
	val repaymentStringForSum: String?,
	val amountString: String?,
	val packageType: PackageTypeEnum
)
