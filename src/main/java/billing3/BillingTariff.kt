/*
 * Holds one billing tariff offer: code, title, optional price and display texts, classified by a
 * TariffTypeEnum value.
 */
package billing3

import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import java.math.BigDecimal

data class BillingTariff(
	val code: String,
	val title: String,
	val price: BigDecimal?,
	val description: String?,
	val shortDescription: String?,
	val repaymentStringForSum: String?,
	val amountString: String?,
	val tariffType: TariffTypeEnum
)
