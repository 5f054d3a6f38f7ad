/*
 * Holds one billing module offer: code, title, optional price and texts, a module type, plus
 * optional case-declension text, maximum count and monthly price.
 */
package billing3

import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import java.math.BigDecimal

data class BillingModule(
	val code: String,
	val title: String,
	val price: BigDecimal?,
	val description: String?,
	val shortDescription: String?,
	val repaymentStringForSum: String?,
	val amountString: String?,
	val moduleType: ModuleTypeEnum,
	val declensionOfCases: String?,
	val maxCount: Int?,
	val pricePerMonth: BigDecimal?
)
